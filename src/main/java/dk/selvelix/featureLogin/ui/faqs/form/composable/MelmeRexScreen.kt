package dk.selvelix.featureLogin.ui.faqs.form.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.featureLogin.ui.faqs.composable.FaqDescriptionTexts
import dk.selvelix.featureLogin.ui.faqs.form.FaqFormContent
import dk.selvelix.sharedUi.appBar.ToolbarLogo
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.appBar.ToolbarSurface
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.sharedUi.inputfield.InputField

/** One field of the master-data form: its icon, header, the input and the button that checks it and goes on. */
@Composable
fun MelmeRexScreen(
    formState: FaqFormContent,
    inputText: String,
    onTextChanged: (String) -> Unit,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground)
            .navigationBarsPadding()
            .imePadding()
    ) {
        ToolbarSurface(
            title = { ToolbarLogo() },
            navigationIcon = { ToolbarNavigationIcon(onBackClick) },
            elevation = 0.dp,
            contentPadding = WindowInsets.statusBars.asPaddingValues(),
        )
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(32.dp))
            formState.iconRes?.let { Image(painterResource(it), contentDescription = null) }
            Spacer(Modifier.height(24.dp))
            FaqDescriptionTexts(title = formState.title, subTitle = formState.subtitle)
            Spacer(Modifier.height(32.dp))
            InputField(
                modifier = Modifier.fillMaxWidth(),
                placeholder = formState.placeholder,
                value = inputText,
                isError = formState.error,
                onValueChange = onTextChanged,
                focusable = true,
            )
        }
        PrimaryButton(
            text = formState.buttonText.resolve(),
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 42.dp),
            isLoading = formState.loading,
        )
    }
}
