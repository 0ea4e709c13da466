/*
 * Draws a bottom navigation label unless the composer check skips it. The tab is mapped to a title
 * resource, which is resolved through a6.f_2.Q0 and passed to m0_2.b with a text style built from
 * k8.a_2.H0 of 10, 14 and 0.
 */
package dk.selvelix.ui.mainPageHostScreen.composable

import androidx.compose.material.m0_2
import androidx.compose.material.n0_2
import androidx.compose.runtime.d_2
import dk.selvelix.R
import dk.selvelix.domain.entity.MainPageTab
import j0.f_2
import u1.q_2
import u1.w_2
import z1.s_2

/**
 * Label content of a bottom navigation item, showing the tab's localized title.
 */
internal class BottomBarAnimatingBottomNavigationItemClosure3(
    private val tab: MainPageTab,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changed: Int) {
        // It skips only when changed and 0xB equals exactly 2 and B() returns true. For example,
        // changed 3 masks to 3, so the label is drawn.
        if ((changed and 0xB == 2) && (composer as d_2).B()) {
            composer.P()
        } else {
            // The when has no else branch, so a new MainPageTab value fails to compile here until
            // it is given a title.
            val labelResId =
                when (tab) {
                    MainPageTab.OVERVIEW -> R.string.tabbar_overview
                    MainPageTab.PRICES -> R.string.Tabbar_Electricity_price
                    MainPageTab.PROFILE -> R.string.Tabbar_profile
                    MainPageTab.CONSUMPTION -> R.string.tabbar_consumption
                }
            val tabName = a6.f_2.Q0(labelResId, composer)
            val composerImpl = composer as d_2
            val typography = composerImpl.l(n0_2.b) as e0.n0_2
            val defaultFontFamily = me.a_2.a
            // Replaceable group around the creation of the label text style.
            composerImpl.W(1924431766)
            val fontFamily = me.a_2.a
            val fontWeight = s_2.p
            val fontSize = k8.a_2.H0(10)
            val lineHeight = k8.a_2.H0(14)
            val letterSpacing = k8.a_2.H0(0)
            val platformStyle = q_2(false)
            val labelStyle =
                w_2(0L, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, platformStyle, 0, 16121689)
            composerImpl.t(false)
            // Only the title and labelStyle are set; the other arguments are null, 0 or false.
            m0_2.b(
                tabName,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelStyle,
                composer,
                0,
                0,
                65534,
            )
        }
    }
}
