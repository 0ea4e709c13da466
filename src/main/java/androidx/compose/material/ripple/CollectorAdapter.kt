/*
 * Routes every value sent to emit into one of twenty-three branches chosen by arity, casting the
 * value, _capturedValues and receiver to whatever that branch expects. Most branches treat
 * _capturedValues as a downstream FlowCollector and emit a value derived from the input, such as a
 * UI state built from onboarding state, a load state, preferences or a flag. Branch 0 instead
 * updates a state layer's interaction list and hands an animation block to a helper, branch 1
 * forwards an event without emitting, and the fallback branch navigates a fragment. The adapter
 * keeps no state of its own, but if the three constructor values do not match the chosen arity the
 * casts throw ClassCastException.
 */
package androidx.compose.material.ripple

import account.AccountStatus
import betadisclaimer.BetaDisclaimerRepository
import chart.DistributionUi
import chart.DistributionUiEntry
import displayoptionui.DisplayOptionUiState
import dk.selvelix.R
import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.coreStorage.data.modelStorage.OnboardingStorage
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.featureAppRating.data.storage.RatingStorage
import dk.selvelix.featureAppRating.domain.component.RatingComponent
import dk.selvelix.featureOnboarding.ui.initialOnboarding.homeSize.HomeSizeViewModel
import dk.selvelix.featureOnboarding.ui.initialOnboarding.singleNumeric.SingleNumericViewModel
import dk.selvelix.featureOnboarding.ui.initialOnboarding.summary.SummaryViewModel
import dk.selvelix.featureOverview.data.repository.OverviewRepository
import dk.selvelix.featurePrice.data.repository.PriceRepository
import dk.selvelix.featurePrice.ui.details.PriceBreakdownData
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import dk.selvelix.sharedUi.promotion.toPromotionUi
import dk.selvelix.ui.mainPageHostScreen.MainPageHostFragment
import ev.EvUiState
import ev.EvViewModel
import homesize.HomeSizeUiState
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import loadstate.Failure
import loadstate.LoadState
import loadstate.Loading
import loadstate.Success
import maintab.TabSelection
import multipleselect.MultipleSelectViewModel
import multipleselectui.MultipleSelectUiState
import onboarding.OnboardingState
import onboarding.findAnswer
import onboarding.findQuestion
import overview.ArticlesItem
import overview.CategoriesItem
import overview.DistributionItem
import overview.HeaderItem
import overview.IntensityItem
import overview.IntensityListItem
import overview.NoticeItem
import overview.OverviewData
import overview.PromotionItem
import overview.TimeRangeItem
import overviewstate.OverviewUiState
import overviewui.ArticlesUi
import overviewui.CategoriesUi
import overviewui.CategoryUi
import overviewui.DistributionCardUi
import overviewui.HeaderUi
import overviewui.IntensityEntryUi
import overviewui.IntensityListUi
import overviewui.IntensityUi
import overviewui.NoticeUi
import overviewui.PromotionUi
import overviewui.TimeRangeUi
import person.PersonUiState
import rating.RatingState
import selection.MultiSelectOption
import selection.SingleSelectOption
import singlenumeric.SingleNumericUiState
import singleselect.SingleSelectViewModel
import singleselectui.SingleSelectUiState
import storage.DisplayOptions
import storage.OnboardingPreferences
import storage.ProfilePreferences
import validation.ValidationStatus

/**
 * arity is fixed at construction and picks the branch used on every emit, so one instance always
 * performs the same mapping; receiver carries the extra object that branch reads, such as a view
 * model, storage or repository.
 */
class CollectorAdapter(
    val _capturedValues: Any?,
    val arity: Int,
    val receiver: Any?,
) : FlowCollector<Any?> {

    /**
     * The cast to Boolean means a null or non-Boolean upstream value throws. The result of
     * withExpanded on the receiver's breakdown is what gets emitted, once per incoming value.
     */
    private suspend fun emitBreakdown(value: Any?) {
        val collector = _capturedValues as FlowCollector<Any?>
        val expanded = value as Boolean
        val data = (receiver as PriceBreakdownData).withExpanded(expanded)
        collector.emit(data)
    }

    /**
     * Only unitOption and periodOption are taken from the incoming options and passed to
     * DisplayOptionUiState in that order.
     */
    private suspend fun emitDisplayOptions(value: Any?) {
        val collector = _capturedValues as FlowCollector<Any?>
        val options = value as DisplayOptions
        collector.emit(DisplayOptionUiState(options.unitOption, options.periodOption))
    }

    /**
     * Runs without suspending and emits nothing downstream. For ordinals 0, 2 and 3 the logged-in
     * flag chooses between a main and a public destination. Ordinal 1 always goes to the public
     * price destination, and any higher ordinal returns without navigating. Each call passes null
     * as the second argument and receiver's a() as the third.
     */
    private fun navigateToTab(value: Any?) {
        val selection = value as TabSelection
        val tab = selection.tab
        val fragment = _capturedValues as MainPageHostFragment
        val isLoggedIn = selection.isLoggedIn
        // The branch keys on the enum ordinal, so reordering the tab enum changes which
        // destination each tab opens.
        when (tab.ordinal) {
            0 -> fragment.navController().l(
                if (isLoggedIn) R.id.tab_main_overview else R.id.tab_public_overview,
                null,
                (receiver as y4.s_2).a(),
            )
            1 -> fragment.navController().l(R.id.tab_public_price, null, (receiver as y4.s_2).a())
            2 -> fragment.navController().l(
                if (isLoggedIn) R.id.tab_main_consumption else R.id.tab_public_consumption,
                null,
                (receiver as y4.s_2).a(),
            )
            3 -> fragment.navController().l(
                if (isLoggedIn) R.id.tab_main_profile else R.id.tab_public_profile,
                null,
                (receiver as y4.s_2).a(),
            )
            else -> return
        }
    }

    /**
     * Any arity not matched below, including a negative one or one above 21, falls to
     * navigateToTab, which then casts the value to TabSelection.
     */
    override suspend fun emit(value: Any?) {
        when (arity) {
            0 -> {
                // The first three type checks hand the interaction straight to instance's e or g
                // and skip the list logic. Every other interaction type reaches the else block.
                val interaction = value as u.i_2
                val instance = _capturedValues as h0.g_2
                if (interaction is u.m_2) {
                    instance.e(interaction, receiver as ir.z_2)
                } else if (interaction is u.n_2) {
                    instance.g(interaction.a)
                } else if (interaction is u.l_2) {
                    instance.g(interaction.a)
                } else {
                    // scope is used only when the chosen block is passed on at the end of this
                    // branch.
                    val scope = receiver as ir.z_2
                    val stateLayer = instance.d
                    // isHover is taken from the incoming interaction, not from the new top of the
                    // list, so it helps pick the target alpha for the value just received.
                    val isHover = interaction is u.g_2
                    val interactions = stateLayer.d
                    // Start interactions are added, their matching end interactions remove the start again
                    when (interaction) {
                        is u.g_2 -> interactions.add(interaction)
                        is u.h_2 -> interactions.remove(interaction.a)
                        is u.d_2 -> interactions.add(interaction)
                        is u.e_2 -> interactions.remove(interaction.a)
                        is u.b_2 -> interactions.add(interaction)
                        is u.c_2 -> interactions.remove(interaction.a)
                        is u.a_2 -> interactions.remove(interaction.a)
                        else -> return
                    }
                    // The last element is the most recent start that has not been removed, and it
                    // decides what is shown. An empty list gives null, which leads to the outgoing
                    // block. The comparison with stateLayer.e skips all work when the top is
                    // unchanged, for example when a start lying below the top is removed.
                    val current = interactions.lastOrNull()
                    if (stateLayer.e != current) {
                        val block: ro.n_2
                        if (current != null) {
                            val rippleAlpha = stateLayer.b
                            // Worked case: a u.g_2 arriving on an empty list makes current that
                            // interaction, so targetAlpha is rippleAlpha.value.c and the spec is
                            // h0.h_2.a. An end interaction that leaves an older start on top
                            // matches none of the checks, so it yields 0.0f.
                            val targetAlpha = if (isHover) {
                                rippleAlpha.value.c
                            } else if (interaction is u.d_2) {
                                rippleAlpha.value.b
                            } else if (interaction is u.b_2) {
                                rippleAlpha.value.a
                            } else {
                                0.0f
                            }
                            // The incoming spec depends on the new top, not on the incoming value.
                            // A top of u.d_2 or u.b_2 uses q.u0_2(45, q.t_2.d, 2), and any other
                            // top uses h0.h_2.a.
                            val incomingSpec = if (current is u.g_2) {
                                h0.h_2.a
                            } else if (current is u.d_2) {
                                q.u0_2(45, q.t_2.d, 2)
                            } else if (current is u.b_2) {
                                q.u0_2(45, q.t_2.d, 2)
                            } else {
                                h0.h_2.a
                            }
                            block = `StateLayer$handleInteraction$1`(stateLayer, targetAlpha, incomingSpec, null)
                        } else {
                            // previous is the interaction shown before this change. The condition
                            // reduces to this: only a previous of type u.b_2 gets q.u0_2(150,
                            // q.t_2.d, 2), and every other previous, including null, gets
                            // h0.h_2.a.
                            val previous = stateLayer.e
                            val outgoingSpec = if (previous is u.g_2 || previous is u.d_2 || previous !is u.b_2) {
                                h0.h_2.a
                            } else {
                                q.u0_2(150, q.t_2.d, 2)
                            }
                            block = `StateLayer$handleInteraction$2`(stateLayer, outgoingSpec, null)
                        }
                        // stateLayer.e is set right after the block is handed over, not when any
                        // animation ends, so the next emit already compares against current.
                        on.f_2.g0(scope, null, null, block, 3)
                        stateLayer.e = current
                    }
                }
            }
            // Branch 1 passes receiver and the event to the captured object's d and emits nothing
            // downstream.
            1 -> {
                val event = value as w5.c_2
                (_capturedValues as w5.e_2).d(receiver as a6.q_2, event)
            }
            // Branch 2 reads the key ec.r_2.a from the preferences. The cast to String? lets a
            // null result pass through into ec.l_2.
            2 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                val preferences = value as a4.c_2
                val sessionId = preferences.b(ec.r_2.a) as String?
                collector.emit(ec.l_2(sessionId))
            }
            // Branch 3 always emits once per status. That value is infoMessage only while the
            // receiver is awaiting validation and the status is non-null; otherwise it is null.
            3 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                val status = value as AccountStatus?
                val message = if ((receiver as ValidationStatus).isAwaitingValidation() && status != null) {
                    status.infoMessage
                } else {
                    null
                }
                collector.emit(message)
            }
            // Branches 4 to 7 each convert the same preferences type through a different storage
            // receiver, and the conversion logic lives in the storage class.
            4 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                val preferences = value as a4.c_2
                collector.emit((receiver as LocalPrefsStorage).toLocalPrefs(preferences))
            }
            5 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                val preferences = value as a4.c_2
                collector.emit((receiver as OnboardingStorage).toOnboardingPreferences(preferences))
            }
            6 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                val preferences = value as a4.c_2
                val profile = (receiver as ProfileStorage).toProfile(preferences)
                collector.emit(profile)
            }
            7 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                val preferences = value as a4.c_2
                collector.emit((receiver as RatingStorage).toRatingState(preferences))
            }
            8 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                // Worked case: usageCount 15, last shown seven months ago and a different version
                // name yield true. A usageCount of 14 yields false whatever the dates or versions
                // are.
                val rating = value as RatingState
                var shouldShow = false
                // Prompt again only at 15 or more, six months after the last prompt and for another version
                if (rating.usageCount >= 15L) {
                    val lastShown = rating.lastShownDate
                    // until returns a Period, and months is only its month part. A date 14 months
                    // back gives 1 year 2 months, so months is 2 and this check fails; a null date
                    // always passes.
                    if (lastShown == null || lastShown.until(LocalDate.now()).months >= 6) {
                        val version = (receiver as RatingComponent).appInfo.versionName
                        if (rating.lastShownVersion != version) {
                            shouldShow = true
                        }
                    }
                }
                collector.emit(shouldShow)
            }
            // totalQuestions is read from onboardingSource at each emission. A change in question
            // count is therefore reflected only when the next profile preferences value arrives.
            9 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                val percentage = (value as ProfilePreferences).completionPercentage(
                    (receiver as BetaDisclaimerRepository).onboardingSource.currentValue().totalQuestions,
                )
                collector.emit(percentage)
            }
            // Branch 10 finds the question by scanning for ElectricCars rather than using the view
            // model's key, which is only copied into the UI state. Nothing is emitted when the
            // question is missing or is not SingleNumeric. count stays null when the answer is
            // missing or is not a Number.
            10 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                val state = value as OnboardingState
                val viewModel = receiver as EvViewModel
                val question = state.questions.firstOrNull { it.question.key == QuestionKey.ElectricCars }
                val numeric = question?.question as? OnboardingQuestion.Question.SingleNumeric
                val uiState = if (question == null || numeric == null) {
                    null
                } else {
                    val number = question.answer as? Answer.Number
                    val count = number?.value
                    EvUiState(numeric.title, count, viewModel.questionKey, numeric.limit)
                }
                if (uiState != null) {
                    collector.emit(uiState)
                }
            }
            // Branch 11 writes viewModel.limit as a side effect before emitting, so the view model
            // always holds the limit of the latest state.
            11 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                val state = value as OnboardingState
                val viewModel = receiver as HomeSizeViewModel
                val key = viewModel.questionKey
                val numeric = state.findQuestion(key) as? OnboardingQuestion.Question.SingleNumeric
                val uiState = if (numeric == null) {
                    null
                } else {
                    val number = state.findAnswer(key) as? Answer.Number
                    val size = number?.value
                    val limit = numeric.limit
                    var outOfRange = false
                    if (size != null) {
                        // Both bounds are inclusive. With min 10 and max 500, an answer of 500 is
                        // in range while 600 sets outOfRange and shows "600". No answer gives an
                        // empty text and outOfRange false.
                        if (size > limit.max || size < limit.min) {
                            outOfRange = true
                        }
                    }
                    viewModel.limit = limit
                    val text = size?.toString() ?: ""
                    HomeSizeUiState(numeric.title, text, outOfRange)
                }
                if (uiState != null) {
                    collector.emit(uiState)
                }
            }
            // Branch 12 casts the value to Success and its data to OnboardingState, so a Loading
            // or Failure value throws here.
            12 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                val success = value as Success
                val viewModel = receiver as MultipleSelectViewModel
                val state = success.data as OnboardingState
                val key = viewModel.questionKey
                val select = state.findQuestion(key) as? OnboardingQuestion.Question.MultipleSelect
                val uiState = if (select == null) {
                    null
                } else {
                    val multiple = (success.data as OnboardingState).findAnswer(key) as? Answer.Multiple
                    // Options keep the question's order, and each is selected when its id appears
                    // in the answer's values.
                    val items = select.options.map { option ->
                        val id = option.id
                        val selected = multiple?.values?.contains(id) == true
                        MultiSelectOption(option.value, selected, id)
                    }
                    val values = multiple?.values
                    // hasSelection is false both for a missing answer and for an answer with an
                    // empty list.
                    val hasSelection = !values.isNullOrEmpty()
                    MultipleSelectUiState(select.title, items, hasSelection)
                }
                if (uiState != null) {
                    collector.emit(uiState)
                }
            }
            // Branch 13 looks up Persons by scanning the question list. When there is no Number
            // answer, it shows 1 instead of leaving the count empty.
            13 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                val state = value as OnboardingState
                val question = state.questions.firstOrNull { it.question.key == QuestionKey.Persons }
                val numeric = question?.question as? OnboardingQuestion.Question.SingleNumeric
                val uiState = if (question == null || numeric == null) {
                    null
                } else {
                    val number = question.answer as? Answer.Number
                    val persons = number?.value ?: 1
                    PersonUiState(numeric.title, persons, numeric.limit)
                }
                if (uiState != null) {
                    collector.emit(uiState)
                }
            }
            // Branch 14 follows the same steps as branch 11, with the same inclusive bounds and
            // the same side effect, applied to SingleNumericViewModel.
            14 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                val state = value as OnboardingState
                val viewModel = receiver as SingleNumericViewModel
                val key = viewModel.questionKey
                val numeric = state.findQuestion(key) as? OnboardingQuestion.Question.SingleNumeric
                val uiState = if (numeric == null) {
                    null
                } else {
                    val number = state.findAnswer(key) as? Answer.Number
                    val amount = number?.value
                    val limit = numeric.limit
                    var outOfRange = false
                    if (amount != null) {
                        if (amount > limit.max || amount < limit.min) {
                            outOfRange = true
                        }
                    }
                    viewModel.limit = limit
                    val text = amount?.toString() ?: ""
                    SingleNumericUiState(numeric.title, text, outOfRange)
                }
                if (uiState != null) {
                    collector.emit(uiState)
                }
            }
            // Branch 15 also needs a Success value. Selection is decided by comparing each
            // option's value with the answer text, not by id, so options with equal labels are
            // selected together.
            15 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                val success = value as Success
                val viewModel = receiver as SingleSelectViewModel
                val state = success.data as OnboardingState
                val key = viewModel.questionKey
                val question = state.findQuestion(key)
                val uiState = if (question != null) {
                    val select = question as? OnboardingQuestion.Question.SingleSelect
                    if (select != null) {
                        val text = (success.data as OnboardingState).findAnswer(key) as? Answer.Text
                        val items = select.options.map { option ->
                            val label = option.value
                            SingleSelectOption(label, label == text?.text)
                        }
                        SingleSelectUiState(key, select.title, items)
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (uiState != null) {
                    collector.emit(uiState)
                }
            }
            // A failure is rebuilt as a new Failure wrapping an Exception made from
            // state.errorMessage. For success, loadState() is called again and stored on the view
            // model before toSummary runs.
            16 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                val state = value as OnboardingState
                val result = when (val loadState = state.loadState()) {
                    is Failure -> Failure(Exception(state.errorMessage))
                    Loading -> Loading
                    is Success -> {
                        val viewModel = receiver as SummaryViewModel
                        viewModel.loadedState = state.loadState() as Success
                        Success(viewModel.toSummary(state))
                    }
                }
                collector.emit(result)
            }
            17 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                val percentage = (value as ProfilePreferences).completionPercentage(
                    (receiver as OverviewRepository).onboardingSource.currentValue().totalQuestions,
                )
                collector.emit(percentage)
            }
            18 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                // Branch 18 casts the value to LoadState. Failure keeps its original error and
                // Loading passes through unchanged.
                val result = when (val loadState = value as LoadState) {
                    is Failure -> Failure(loadState.error)
                    Loading -> Loading
                    is Success -> {
                        val data = loadState.data as OverviewData
                        // Each item maps to exactly one UI type and keeps its position. The when
                        // has no else, so a new item subtype needs its own branch here before this
                        // compiles.
                        val items = data.items.map { item ->
                            when (item) {
                                is HeaderItem -> HeaderUi(k8.a_2.O1(item.data))
                                is CategoriesItem -> CategoriesUi(
                                    r5.b0_2.X(
                                        item.categories.map { category ->
                                            CategoryUi(
                                                category.name,
                                                category.label,
                                                category.categoryInfo?.icon,
                                                category.value,
                                            )
                                        },
                                    ),
                                    item.title,
                                )
                                is IntensityItem -> IntensityUi(
                                    item.intensity,
                                    item.timeRange,
                                    item.title,
                                    item.subtitle,
                                    item.value,
                                    item.valueLabel,
                                    item.unitLabel,
                                    item.secondaryValue,
                                    item.secondaryLabel,
                                    item.secondaryUnitLabel,
                                    item.description,
                                    item.linkText,
                                    item.linkTarget,
                                    item.footnote,
                                )
                                is NoticeItem -> NoticeUi(item.notice)
                                is TimeRangeItem -> TimeRangeUi(item.timeRange)
                                is DistributionItem -> {
                                    // In the category branch above, a null categoryInfo leaves the
                                    // icon null rather than skipping the category.
                                    val distribution = item.distribution
                                    DistributionCardUi(
                                        DistributionUi(
                                            distribution.total,
                                            r5.b0_2.X(
                                                distribution.entries.map { entry ->
                                                    DistributionUiEntry(entry.name, entry.value)
                                                },
                                            ),
                                        ),
                                    )
                                }
                                is ArticlesItem -> ArticlesUi(item.entries)
                                is PromotionItem -> PromotionUi(toPromotionUi(item.promotion))
                                is IntensityListItem -> IntensityListUi(
                                    r5.b0_2.X(
                                        item.entries.map { entry ->
                                            IntensityEntryUi(entry.label, entry.intensity)
                                        },
                                    ),
                                    item.title,
                                )
                            }
                        }
                        // The UI state copies the data's title, unit, period, isActive and
                        // profileCompletion around the mapped item list.
                        Success(
                            OverviewUiState(
                                data.title,
                                data.unit,
                                data.period,
                                data.isActive,
                                r5.b0_2.X(items),
                                data.profileCompletion,
                            ),
                        )
                    }
                }
                collector.emit(result)
            }
            // Branch 19 emits true when either the incoming preferences or the repository's
            // current snapshot say the graph onboarding was shown. The snapshot is read again on
            // every emission.
            19 -> {
                val collector = _capturedValues as FlowCollector<Any?>
                val shown = (value as OnboardingPreferences).graphOnboardingShown ||
                    (receiver as PriceRepository).preferences.snapshot().graphOnboardingShown
                collector.emit(shown)
            }
            // Branches 20 and 21 delegate to helpers that also emit into the captured collector.
            20 -> emitBreakdown(value)
            21 -> emitDisplayOptions(value)
            else -> navigateToTab(value)
        }
    }
}
