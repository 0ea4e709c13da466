package dk.selvelix.featureOverview

import dk.selvelix.await
import dk.selvelix.awaitUntil
import dk.selvelix.tap
import dk.selvelix.waitForText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.featureOverview.di.OverviewModuleHolder
import dk.selvelix.featureOverview.ui.inspiration.article.ArticleFragment
import dk.selvelix.featureOverview.ui.inspiration.article.ArticleInitialData
import dk.selvelix.featureOverview.ui.inspiration.frontPage.InspirationFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class InspirationTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun show(fragment: Fragment) {
        loadKoinModules(OverviewModuleHolder.module)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @Test
    fun theInspirationPageShowsTheServersArticles() {
        show(InspirationFragment())

        compose.waitForText("Sådan sparer du på standby-strømmen")
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText("Vask, når strømmen er grøn"))
    }

    @Test
    fun aTappedTagShowsItsArticlesOnly() {
        show(InspirationFragment())

        compose.tap("Grøn strøm")
        assertTrue(awaitUntil { compose.onAllNodesWithText("Sådan sparer du på standby-strømmen").fetchSemanticsNodes().isEmpty() })
        compose.await("Vask, når strømmen er grøn")
    }

    @Test
    fun anArticleShowsItsTitleAndText() {
        show(ArticleFragment().apply {
            arguments = bundleOf("ARTICLE_INITIAL_DATA_ARG" to ArticleInitialData(2, "Vask, når strømmen er grøn", ""))
        })

        compose.waitForText("Vask, når strømmen er grøn")
        compose.waitForText("Start vaskemaskinen, når vinden blæser.")
    }
}
