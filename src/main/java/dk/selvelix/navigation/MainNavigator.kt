/*
 * Routes navigation requests from the main activity to screens and handles the system back press.
 * navigate branches on the destination's type. Depending on the branch, it shows a dialog or
 * bottom sheet on the activity's fragment manager, swaps the root fragment, moves the nav
 * controller owned by MainPageHostFragment (found through getNavController), or hands the request
 * to a feature navigator or to the navigator of a fragment already on screen. External links and
 * deep links open URLs or other apps and are tracked, throttled by the shared lastNavigationTime
 * field. The Boolean result tells the caller whether the request was handled.
 */
package dk.selvelix.navigation

import preferences.OnboardingPreferences
import dk.selvelix.coreAnalytics.AnalyticsEvent
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import consumption.ConsumptionAddNote
import consumption.ConsumptionAddNoteForDate
import consumption.ConsumptionBetaDisclaimer
import consumption.ConsumptionCategoryInfo
import consumption.ConsumptionDestination
import consumption.TelviLor
import consumption.ConsumptionInfo
import consumption.ConsumptionLogin
import destinations.DestinationNavigator as ConsumptionNavigator
import consumption.ConsumptionNotesDetails
import consumption.GraphOnboarding
import coreNavigation.Destination
import coreNavigation.NavigableFragment
import coreNavigation.Navigator
import coreNavigation.ScreenDestination
import deeplink.AppSwitch
import deeplink.DeepLinkAction
import deeplink.Url
import dk.selvelix.R
import dk.selvelix.coreUi.fragment.TransitionType
import dk.selvelix.coreUi.fragment.addFragment
import dk.selvelix.coreUi.fragment.clearBackStack
import dk.selvelix.coreUi.fragment.fragmentTag
import dk.selvelix.coreUi.fragment.replaceFragment
import dk.selvelix.domain.entity.MainPageTab
import dk.selvelix.featureAppRating.ui.conclusion.RatingConclusionBottomSheetFragment
import dk.selvelix.featureAppRating.ui.form.RatingFormFragment
import dk.selvelix.featureAppRating.ui.start.RatingStartBottomSheetFragment
import dk.selvelix.featureBetaDisclaimer.BetaDisclaimerFragment
import dk.selvelix.featureLogin.ui.LoginRootFragment
import dk.selvelix.featureLogin.ui.LoginType
import dk.selvelix.featureLogin.ui.changePincode.ChangePinCodeFragment
import dk.selvelix.featureLogin.ui.faqs.FaqRootFragment
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.DynamicOnboardingDialogFragment
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.editAnswer.EditDynamicOnboardingAnswerFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.InitialOnboardingDialogFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.OnboardingRootFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.editAnswer.EditInitialOnboardingAnswerFragment
import dk.selvelix.featureOverview.navigation.OverviewDestination
import dk.selvelix.featureOverview.navigation.OverviewNavigator
import dk.selvelix.featureOverview.ui.consumptionInfo.ConsumptionInfoBottomSheetFragment
import dk.selvelix.featurePushNotifications.ui.welvaTo.WelvaToFragment
import dk.selvelix.featureWidgets.navigation.WidgetDestination
import dk.selvelix.ui.MainActivity
import dk.selvelix.ui.loginPopup.LoginPopupBottomSheetFragment
import dk.selvelix.ui.mainPageHostScreen.MainPageHostFragment
import externalLink.ExternalLink
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import links.openUrl
import login.destination.FaqFlow
import login.destination.FaqScreenDestination
import login.destination.FlowEntryDestination
import login.destination.LoginFlowDestination
import login.destination.MainScreen
import app.login.LoginScreenState as LoginDestination
import app.login.LoginDialogState
import app.login.LoginLockedState
import app.login.LoginPopupState
import app.login.LoginScreenState
import app.login.LoginVerificationState
import app.login.StatusMessageSheetState
import navAnimations.NavAnimations
import notes.AddNoteScreen
import notes.screen.NotePopup
import notes.screen.NoteScreenAction
import destinations.NotesScreen
import onboarding.DynamicOnboardingMessage
import onboarding.OnboardingMessageDestination
import onboarding.WelcomeScreen
import org.koin.core.component.KoinComponent
import price.PriceDestination
import price.PriceGraphOnboarding
import price.PriceNavigator
import rating.RatingDestination
import app.ui.screen.BetaDisclaimerDialog
import app.ui.screen.CO2DetailsScreen
import app.ui.screen.CategoryInfoScreen
import app.ui.screen.DynamicOnboarding
import app.ui.screen.ElectricityDetails
import app.ui.screen.LoginScreen
import app.ui.screen.MessagesListScreen
import app.ui.screen.PriceDetails
import app.ui.screen.WelvaToDialog
import onboarding3.EditOnboardingAnswer
import onboarding3.OnboardingScreen as InitialOnboarding
import settings.NotesList
import onboarding3.OnboardingDestination as SettingsDestination
import onboarding3.OnboardingNavigator as SettingsNavigator
import settings.StartDynamicOnboarding

/**
 * activity supplies every fragment manager and the context used here. onSelectTab switches the
 * main page tab. analyticsTracker records link and app-switch events. loggedIn is passed on to the
 * settings navigator.
 */
class MainNavigator(
    val activity: MainActivity,
    val onSelectTab: (MainPageTab) -> Unit,
    val analyticsTracker: OnboardingPreferences,
    extra: (Destination) -> Boolean,
    val loggedIn: StateFlow<Boolean>,
) : Navigator, KoinComponent {

    /**
     * Wall-clock millis of the last opened link. The ExternalLink, AppSwitch fallback and Url
     * branches share it, so opening one of them blocks all three for a second. It starts at 0, so
     * the first link always passes the check. Example: a link opened at 10_000 ms makes a tap at
     * 10_800 fail (800 is not above 1000), while a tap at 11_001 passes.
     */
    var lastNavigationTime: Long = 0L

    /**
     * Only the topmost fragment in the activity's list decides. The list must not be empty,
     * because last() throws on an empty list. True means the back press was consumed; false leaves
     * it to the caller.
     */
    override fun onBackPressed(): Boolean {
        val supportFragmentManager = activity.supportFragmentManager
        return when (val fragment = supportFragmentManager.fragments.last()) {
            is MainPageHostFragment -> {
                // True only when a NavHostFragment tagged "navHost" exists and its child back
                // stack holds exactly one entry. A missing fragment, or one of another type, gives
                // false.
                val isOnOverviewTab = fragment.childFragmentManager
                    .findFragmentByTag("navHost")
                    ?.let { it as? NavHostFragment }
                    ?.childFragmentManager
                    ?.backStackEntryCount
                    ?.let { it == 1 } ?: false

                // At the root of the nested stack, any destination other than overviewFragment or
                // solteVikFragment consumes back by switching to the overview tab. From those two
                // destinations false is returned, so the press is not consumed here.
                if (isOnOverviewTab) {
                    // Check if we're in home (backstack = 1) or solteVik
                    val isInDashboard = getNavController().currentDestination?.id ==
                        R.id.overviewFragment ||
                        getNavController().currentDestination?.id ==
                        R.id.solteVikFragment

                    if (!isInDashboard) {
                        onSelectTab(MainPageTab.OVERVIEW)
                        return true
                    }
                    return false
                }

                // Deeper in the nested stack, one entry is popped, and the pop's result becomes
                // the return value.
                getNavController().popBackStack()
            }
            is NavigableFragment -> {
                // A dialog without its own back stack is dismissed directly
                val noBackStack = (fragment as? DialogFragment)
                    ?.childFragmentManager?.backStackEntryCount == 0

                // A fragment that is not a DialogFragment yields null, which is not equal to 0.
                // Such a fragment always goes to the else branch and its own navigator.
                if (noBackStack) {
                    (fragment as? DialogFragment)?.dismiss()
                    true
                } else {
                    // The fragment's own navigator gets the first chance. Only if it declines and
                    // the activity back stack has more than one entry is that stack popped, so the
                    // last entry is never popped here.
                    if (fragment.navigator.onBackPressed()) {
                        true
                    }
                    else if (!fragment.navigator.onBackPressed() &&
                        supportFragmentManager.backStackEntryCount > 1
                    ) {
                        activity.supportFragmentManager.popBackStack()
                        true
                    }
                    else {
                        false
                    }
                }
            }
            else -> false
        }
    }

    /**
     * Branches that hand off to another navigator return that navigator's result. Branches that
     * act directly fall through to return true, and unmatched types return false. A when picks the
     * first matching branch, so moving branches can change the handling of a destination that fits
     * more than one type.
     */
    override fun navigate(destination: Destination): Boolean {
        when (destination) {
            is LoginDestination, is LoginLockedState -> {
                // LoginDestination is an alias of LoginScreenState. A locked login adds the login
                // flow on top and keeps onboarding. A login screen state instead resets to the
                // main page.
                when (destination) {
                    is LoginLockedState -> {
                        activity.supportFragmentManager.addFragment(
                            LoginRootFragment.newInstance(destination.loginType),
                            shouldDismissOnboarding = false
                        )
                    }
                    is LoginScreenState -> {
                        // The back stack is cleared before the main page replaces the current
                        // fragment, so earlier entries do not stay under it.
                        activity.supportFragmentManager.clearBackStack()
                        activity.supportFragmentManager.replaceFragment(
                            MainPageHostFragment(),
                            transitionType = TransitionType.FADE
                        )
                    }
                }
            }
            is LoginDialogState -> {
                // The popup and the verification flow go through the activity's fragment manager.
                // The status message sheet uses the main page nav controller, so it needs a
                // MainPageHostFragment to exist.
                when (destination) {
                    is LoginPopupState -> {
                        LoginPopupBottomSheetFragment().show(
                            activity.supportFragmentManager,
                            fragmentTag(LoginPopupBottomSheetFragment::class)
                        )
                    }
                    is LoginVerificationState -> {
                        // Unlike the locked-state branch, verification passes
                        // shouldDismissOnboarding = true.
                        activity.supportFragmentManager.addFragment(
                            LoginRootFragment.newInstance(destination.loginType),
                            shouldDismissOnboarding = true
                        )
                    }
                    is StatusMessageSheetState -> {
                        // The sheet reads its message from the "arg_status_message" key.
                        getNavController().navigate(
                            R.id.statusMessageBottomSheetFragment,
                            bundleOf("arg_status_message" to destination.statusMessage),
                            NavAnimations.defaultNavOptions()
                        )
                    }
                }
            }
            is ScreenDestination -> {
                // Singleton screens are matched by equality and data-carrying screens by type.
                // Anything else returns false from the final else.
                when (destination) {
                    MessagesListScreen.INSTANCE -> {
                        throw NotImplementedError()
                    }
                    // The app's disclaimer and the consumption disclaimer both show the same
                    // dialog under one tag.
                    BetaDisclaimerDialog.INSTANCE, ConsumptionBetaDisclaimer -> {
                        BetaDisclaimerFragment().show(
                            activity.supportFragmentManager,
                            fragmentTag(BetaDisclaimerFragment::class)
                        )
                    }
                    // Shown as a dialog on the activity, not through the nav controller.
                    WelvaToDialog.INSTANCE -> {
                        WelvaToFragment().show(
                            activity.supportFragmentManager,
                            fragmentTag(WelvaToFragment::class)
                        )
                    }
                    // Opens the CO2 details sub-graph with no arguments.
                    CO2DetailsScreen.INSTANCE -> {
                        getNavController().navigate(
                            R.id.co2_details_navigation,
                            null,
                            NavAnimations.defaultNavOptions()
                        )
                    }
                    // The top back stack entry is popped before the onboarding root replaces the
                    // current fragment.
                    FlowEntryDestination.Onboarding -> {
                        activity.supportFragmentManager.popBackStack()
                        activity.supportFragmentManager.replaceFragment(OnboardingRootFragment())
                    }
                    // Three entry points lead to the same result: a cleared back stack and a fade
                    // to the main page host.
                    FlowEntryDestination.MainPage, WelcomeScreen.ContinueClick, MainScreen.INSTANCE -> {
                        activity.supportFragmentManager.clearBackStack()
                        activity.supportFragmentManager.replaceFragment(
                            MainPageHostFragment(),
                            transitionType = TransitionType.FADE
                        )
                    }
                    // Replaces the root with the FAQ flow. The back stack is not cleared first.
                    FaqFlow.INSTANCE -> {
                        activity.supportFragmentManager.replaceFragment(
                            FaqRootFragment(),
                            transitionType = TransitionType.FADE
                        )
                    }
                    // Three login entry points all start the full login flow.
                    FlowEntryDestination.Login, ConsumptionLogin, LoginScreen.INSTANCE -> {
                        activity.supportFragmentManager.replaceFragment(
                            LoginRootFragment.newInstance(LoginType.FullFlow),
                            transitionType = TransitionType.FADE
                        )
                    }
                    is NotesList -> {
                        // The four note destinations are turned into note screen actions, and
                        // navigateToNotes performs the navigation.
                        navigateToNotes(NotesScreen)
                    }
                    is ConsumptionNotesDetails -> {
                        navigateToNotes(NotePopup(destination.notes))
                    }
                    is ConsumptionAddNote -> {
                        navigateToNotes(AddNoteScreen(destination.note))
                    }
                    is ConsumptionAddNoteForDate -> {
                        // A null note with a preset date asks the add-note screen for a new note
                        // on that date.
                        navigateToNotes(AddNoteScreen(null, destination.dateTime))
                    }
                    is InitialOnboarding -> {
                        // The location id travels under "ARG_LOCATION_ID".
                        InitialOnboardingDialogFragment().apply {
                            arguments = bundleOf("ARG_LOCATION_ID" to destination.locationId)
                        }.show(
                            activity.supportFragmentManager,
                            fragmentTag(InitialOnboardingDialogFragment::class)
                        )
                    }
                    is ConsumptionInfo -> {
                        ConsumptionInfoBottomSheetFragment().apply {
                            // Only the title carries data; the "consumptionInfo" key is set to
                            // null.
                            arguments = bundleOf(
                                "consumptionInfo" to null,
                                "ARG_CONSUMPTION_INFO_TITLE" to destination.title
                            )
                        }.show(
                            activity.supportFragmentManager,
                            fragmentTag(ConsumptionInfoBottomSheetFragment::class)
                        )
                    }
                    is CategoryInfoScreen -> {
                        // CategoryInfoScreen supplies its label as the sheet title. The
                        // consumption variant below uses the same sheet and keys, with its own
                        // title.
                        getNavController().navigate(
                            R.id.categoryInfoBottomSheetFragment,
                            bundleOf(
                                "ARG_CATEGORY_INFO_TITLE" to destination.label,
                                "ARG_CATEGORY_INFO_DESCRIPTION" to destination.description
                            ),
                            NavAnimations.defaultNavOptions()
                        )
                    }
                    is ConsumptionCategoryInfo -> {
                        getNavController().navigate(
                            R.id.categoryInfoBottomSheetFragment,
                            bundleOf(
                                "ARG_CATEGORY_INFO_TITLE" to destination.title,
                                "ARG_CATEGORY_INFO_DESCRIPTION" to destination.description
                            ),
                            NavAnimations.defaultNavOptions()
                        )
                    }
                    // Shown as a dialog, outside both the login root and the nav controller.
                    FlowEntryDestination.ChangePinCode -> {
                        ChangePinCodeFragment().show(
                            activity.supportFragmentManager,
                            fragmentTag(ChangePinCodeFragment::class)
                        )
                    }
                    is StartDynamicOnboarding, DynamicOnboarding.INSTANCE, FlowEntryDestination.DynamicOnboardingFlow -> {
                        // Three destinations open the same dynamic onboarding dialog.
                        DynamicOnboardingDialogFragment().show(
                            activity.supportFragmentManager,
                            fragmentTag(DynamicOnboardingDialogFragment::class)
                        )
                    }
                    is PriceDetails -> {
                        // Passes the selected time under "SELECTED_TIME_INFO_ARG". The widget
                        // branch below opens the same graph with an empty bundle.
                        getNavController().navigate(
                            R.id.price_details_dialog_navigation,
                            bundleOf("SELECTED_TIME_INFO_ARG" to destination.selectedTimeInfo),
                            NavAnimations.defaultNavOptions()
                        )
                    }
                    is EditOnboardingAnswer -> {
                        // Ordinal 0 edits the initial onboarding, 1 the dynamic onboarding
                        val fragment = when (destination.onboardingType.ordinal) {
                            0 -> EditInitialOnboardingAnswerFragment().apply {
                                arguments = bundleOf("ARG_SELECTED_QUESTION" to destination.question)
                            }
                            1 -> EditDynamicOnboardingAnswerFragment().apply {
                                arguments = bundleOf("ARG_SELECTED_QUESTION" to destination.question)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // A dialog is created for ordinal 0 or 1; any other ordinal throws before
                        // this point. The tag comes from the instance's runtime class, so each
                        // variant gets its own tag.
                        fragment.show(
                            activity.supportFragmentManager,
                            fragmentTag(fragment::class)
                        )
                    }
                    is WidgetDestination.ElectricityPriceDetails -> {
                        // From the widget, price details open without a selected time.
                        getNavController().navigate(
                            R.id.price_details_dialog_navigation,
                            bundleOf(),
                            NavAnimations.defaultNavOptions()
                        )
                    }
                    is WidgetDestination.ElectricityTelviLor -> {
                        // Converted to a consumption TelviLor destination with the same period and
                        // handled by a new consumption navigator, whose result is returned.
                        return ConsumptionNavigator(MainNavigatorConsumptionNavigatorClosure(this))
                            .navigate(TelviLor(destination.period))
                    }
                    is WidgetDestination.CO2Details -> {
                        // Opens the dialog CO2 graph, which differs from the screen graph used for
                        // CO2DetailsScreen.
                        getNavController().navigate(
                            R.id.co2_details_dialog_navigation,
                            null,
                            NavAnimations.defaultNavOptions()
                        )
                    }
                    is WidgetDestination.Overview -> {
                        // Only switches the tab; nothing is pushed.
                        onSelectTab(MainPageTab.OVERVIEW)
                    }
                    is ElectricityDetails -> {
                        // Follows the same path as the widget TelviLor branch.
                        return ConsumptionNavigator(MainNavigatorConsumptionNavigatorClosure(this))
                            .navigate(TelviLor(destination.period))
                    }
                    is PriceGraphOnboarding -> {
                        // The price graph onboarding and the consumption graph onboarding below
                        // share one destination and the "TEXT_KEY" argument.
                        getNavController().navigate(
                            R.id.graphOnboardingFragment,
                            bundleOf("TEXT_KEY" to destination.text),
                            NavAnimations.defaultNavOptions()
                        )
                    }
                    is GraphOnboarding -> {
                        getNavController().navigate(
                            R.id.graphOnboardingFragment,
                            bundleOf("TEXT_KEY" to destination.text),
                            NavAnimations.defaultNavOptions()
                        )
                    }
                    else -> return false
                }
            }
            is OnboardingMessageDestination -> {
                // The onboarding root is looked up first and the initial onboarding dialog second.
                // If neither is attached, the message is not handled and false is returned.
                val onboardingRootFragment = activity.supportFragmentManager.findFragmentByTag(
                    fragmentTag(OnboardingRootFragment::class)
                ) ?: activity.supportFragmentManager.findFragmentByTag(
                    fragmentTag(InitialOnboardingDialogFragment::class)
                ) ?: return false

                // The found fragment must implement NavigableFragment, because the cast is
                // unchecked.
                return (onboardingRootFragment as NavigableFragment).navigator.navigate(destination)
            }
            is DynamicOnboardingMessage -> {
                // Forwarded only while the dynamic onboarding dialog is attached; otherwise false.
                activity.supportFragmentManager.findFragmentByTag(
                    fragmentTag(DynamicOnboardingDialogFragment::class)
                )?.let { fragment ->
                    return (fragment as NavigableFragment).navigator.navigate(destination)
                }
                return false
            }
            is PriceDestination -> {
                // A new feature navigator is built on each call and given a closure over this
                // navigator. The same holds for overview, consumption and settings, and settings
                // also receives the loggedIn flow.
                return PriceNavigator(MainNavigatorPriceNavigatorClosure(this)).navigate(destination)
            }
            is OverviewDestination -> {
                return OverviewNavigator(MainNavigatorOverviewNavigatorClosure(this)).navigate(destination)
            }
            is ConsumptionDestination -> {
                return ConsumptionNavigator(MainNavigatorConsumptionNavigatorClosure(this)).navigate(destination)
            }
            is SettingsDestination -> {
                return SettingsNavigator(MainNavigatorSettingsNavigatorClosure(this), loggedIn).navigate(destination)
            }
            is LoginFlowDestination -> {
                // Login flow steps go to the attached login root's navigator, and false is
                // returned when it is absent.
                activity.supportFragmentManager.findFragmentByTag(
                    fragmentTag(LoginRootFragment::class)
                )?.let { fragment ->
                    return (fragment as NavigableFragment).navigator.navigate(destination)
                }
                return false
            }
            is FaqScreenDestination -> {
                // FAQ steps are forwarded the same way, to the attached FAQ root.
                activity.supportFragmentManager.findFragmentByTag(
                    fragmentTag(FaqRootFragment::class)
                )?.let { fragment ->
                    return (fragment as NavigableFragment).navigator.navigate(destination)
                }
                return false
            }
            is NoteScreenAction -> {
                // Note actions skip the screen mapping and go straight to navigateToNotes.
                navigateToNotes(destination)
            }
            is RatingDestination -> {
                // The form and start destinations are singletons, while the conclusion carries a
                // rating type.
                when (destination) {
                    RatingDestination.RatingFormDestination -> {
                        RatingFormFragment().show(
                            activity.supportFragmentManager,
                            fragmentTag(RatingFormFragment::class)
                        )
                    }
                    RatingDestination.RatingStartDestination -> {
                        RatingStartBottomSheetFragment().show(
                            activity.supportFragmentManager,
                            fragmentTag(RatingStartBottomSheetFragment::class)
                        )
                    }
                    is RatingDestination.RatingConclusionDestination -> {
                        // The conclusion sheet reads the type from "ARG_RATING_TYPE".
                        RatingConclusionBottomSheetFragment().apply {
                            arguments = bundleOf(
                                "ARG_RATING_TYPE" to destination.ratingType
                            )
                        }.show(
                            activity.supportFragmentManager,
                            fragmentTag(RatingConclusionBottomSheetFragment::class)
                        )
                    }
                }
            }
            is ExternalLink -> {
                // Ignore repeated link taps within one second
                if (System.currentTimeMillis() - lastNavigationTime > Duration.ofSeconds(1).toMillis()) {
                    // The URL is tracked before it is opened, and the timestamp is updated only
                    // after opening.
                    analyticsTracker.track(AnalyticsEvent(destination.url))

                    openUrl(activity, destination.url)

                    lastNavigationTime = System.currentTimeMillis()
                } else {
                    // A throttled external link reports false. The deep link branches below still
                    // return true when throttled.
                    return false
                }
            }
            is DeepLinkAction -> {
                when(destination){
                    is AppSwitch -> {
                        // appURL is used as a package name. When it is null, run opens the
                        // fallback URL instead.
                        destination.appURL?.let { packageName ->
                            val applicationContext = activity.applicationContext
                            // The package manager returns null when the package has no launch
                            // intent, for example when it is not installed.
                            val launchIntent = applicationContext
                                .packageManager
                                .getLaunchIntentForPackage(packageName)
                            val packageWasFound = if (launchIntent != null) {
                                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                                // Starting an activity from the application context requires
                                // FLAG_ACTIVITY_NEW_TASK. This assignment also replaces any flags
                                // the intent already had.
                                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                applicationContext
                                    .startActivity(launchIntent)
                                true
                            } else {
                                false
                            }

                            // A launched app is tracked by package name, without throttling and
                            // without touching lastNavigationTime. Only the fallback URL path is
                            // throttled.
                            if(packageWasFound) {
                                analyticsTracker.track(AnalyticsEvent(packageName))
                            } else if (System.currentTimeMillis() - lastNavigationTime > Duration.ofSeconds(1).toMillis()) {
                                analyticsTracker.track(AnalyticsEvent(destination.fallbackURL))
                                openUrl(activity, destination.fallbackURL)
                                lastNavigationTime = System.currentTimeMillis()
                            }
                        } ?: run {
                            // With no package name, the fallback URL is opened under the same
                            // one-second throttle.
                            if (System.currentTimeMillis() - lastNavigationTime > Duration.ofSeconds(1).toMillis()) {
                                analyticsTracker.track(AnalyticsEvent(destination.fallbackURL))
                                openUrl(activity, destination.fallbackURL)
                                lastNavigationTime = System.currentTimeMillis()
                            }
                        }
                    }
                    is Url -> {
                        // The action URL is tracked and opened only outside the one-second window.
                        if (System.currentTimeMillis() - lastNavigationTime > Duration.ofSeconds(1).toMillis()) {
                            analyticsTracker.track(AnalyticsEvent(destination.actionURL))

                            openUrl(activity, destination.actionURL)
                            lastNavigationTime = System.currentTimeMillis()
                        }
                    }
                }
            }
            else -> return false
        }
        // Reached by every branch that acts directly, including deep links skipped by the
        // throttle.
        return true
    }

    /**
     * Returns the nav controller of the last MainPageHostFragment in the activity's fragment list.
     * The caller must ensure such a fragment exists and has a controller.
     */
    fun getNavController(): NavHostController {
        val currentFragment = activity.supportFragmentManager.fragments.lastOrNull { it is MainPageHostFragment } as? MainPageHostFragment
        val navController = currentFragment?.navController
        // Throws IllegalArgumentException when no host or controller is found, so every
        // nav-controller branch in navigate fails the same way.
        require(navController != null)
        return navController as NavHostController
    }

    /**
     * Maps each note action to a nav graph destination with default animations. Callers must have
     * the main page host attached, because getNavController is required.
     */
    fun navigateToNotes(destination: NoteScreenAction) {
        when(destination){
            is AddNoteScreen -> {
                // The note and the default date travel under "note-key" and "default-date-key".
                // Either may be null, as the date-only caller passes a null note.
                getNavController()
                    .navigate(
                        resId = R.id.addNoteFragment,
                        args = bundleOf(
                            "note-key" to destination.note,
                            "default-date-key" to destination.dateTime
                        ),
                        navOptions = NavAnimations.defaultNavOptions()
                    )
            }
            // NotesScreen is an object, so it is matched by equality and opens the list without
            // arguments.
            NotesScreen -> {
                getNavController()
                    .navigate(
                        resId = R.id.noteListFragment,
                        args = null,
                        navOptions = NavAnimations.defaultNavOptions()
                    )
            }
            is NotePopup -> {
                // Passes the notes to show in the popup under "notes-key".
                getNavController()
                    .navigate(
                        resId = R.id.notesDetailsPopupFragment,
                        args = bundleOf(
                            "notes-key" to destination.notes,
                        ),
                        navOptions = NavAnimations.defaultNavOptions()
                    )
            }
        }
    }
}
