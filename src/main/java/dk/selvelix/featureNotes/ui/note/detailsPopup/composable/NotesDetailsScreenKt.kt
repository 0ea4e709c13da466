/*
 * Shows a bottom sheet that lists notes, where each note has its formatted date, a menu button
 * with edit and delete entries, and its text. NotesDetailsScreen hands onDragHandleClicked to
 * DefaultBottomSheetColumn and, for each note in notes.list, calls NoteItem and then draws a
 * divider unless that note equals the last one. NoteItem emits a column, a header row and a box by
 * hand through the composer, then adds the note text. The only state is the flag in showMenuState:
 * the button's cached lambda sets it to true and the lambda handed to the dropdown sets it to
 * false. Both functions end by storing a lambda that calls the same function again with the same
 * arguments.
 */
@file:JvmName("NotesDetailsScreenKt")

package dk.selvelix.featureNotes.ui.note.detailsPopup.composable

import androidx.compose.material.j_2
import androidx.compose.runtime.d_2
import dk.selvelix.sharedEntities.domain.note.Note
import dk.selvelix.sharedEntities.domain.note.Notes
import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumn
import ir.b0_2
import j0.f_2
import j0.i1_2
import j0.s0_2
import kotlin.jvm.internal.e_2
import rq.r_2
import u0.i_2
import v.k0_2
import v.l0_2
import v.m0_2
import v.n_2

/**
 * onEdit and onDelete are only forwarded to each NoteItem, while onDragHandleClicked goes straight
 * to the sheet column as its second argument.
 */
fun NotesDetailsScreen(
    notes: Notes,
    onEdit: (Note) -> Unit,
    onDelete: (String) -> Unit,
    onDragHandleClicked: () -> Unit,
    composer: f_2?,
    changed: Int,
) {
    val currentComposer = composer as d_2
    // X with this fixed key opens the work that v() at the end concludes, and v() returns the
    // object that receives the restart lambda, so keep both calls and their order.
    currentComposer.X(378_301_037)
    // The flags argument is derived from changed, for example changed = 0x800 gives (0x800 shr 6)
    // and 0x70 = 0x20, and 0x20 or 24576 = 24608; the content lambda is wrapped by k8.a_2.A with
    // key 1_584_611_639 and true, and skips its body on the same 0x51 test used in the menu.
    DefaultBottomSheetColumn(
        null,
        onDragHandleClicked,
        null,
        0.0f,
        k8.a_2.A(
            currentComposer,
            1_584_611_639,
            true,
            { _: v.o, contentComposer: f_2, contentChanged: Int ->
                if ((contentChanged and 0x0000_0051) == 0x0000_0010 && (contentComposer as d_2).B()) {
                    contentComposer.P()
                } else {
                    // An empty list draws nothing and never reaches last(), which would throw on
                    // an empty list.
                    for (note in notes.list) {
                        // Each NoteItem receives a fixed changed value of 8, not one derived from
                        // contentChanged.
                        NoteItem(note, onEdit, onDelete, contentComposer, 8)
                        val itemComposer = contentComposer as d_2
                        // This W call and the t(false) below run for every note, whether or not a
                        // divider is drawn, so they stay paired for each item.
                        itemComposer.W(-1_278_270_784)
                        // Divider between notes, not after the last one
                        if (note != notes.list.last()) {
                            // The divider color comes from n0 of the current colors value.
                            androidx.compose.material.d_2.c(
                                androidx.compose.foundation.layout.a_2.v(i_2.b, 0.0f, 16f, 0.0f, 0.0f, 13),
                                k8.a_2.n0(itemComposer.l(j_2.a) as e0.f_2),
                                0.0f,
                                0.0f,
                                itemComposer,
                                6,
                                12,
                            )
                        }
                        itemComposer.t(false)
                    }
                }
            },
        ),
        currentComposer,
        (changed shr 6 and 0b0000_0111_0000) or 24576,
        13,
    )
    // When v() returns an object, its d gets a lambda that calls NotesDetailsScreen again with the
    // same four arguments and with changed having bit 0 set, passed through Y; the int given to
    // the lambda is ignored.
    val endRestartGroup = currentComposer.v()
    if (endRestartGroup != null) {
        endRestartGroup.d = { recomposeComposer: f_2, _: Int ->
            NotesDetailsScreen(notes, onEdit, onDelete, onDragHandleClicked, recomposeComposer, r5.b0_2.Y(changed or 1))
        }
    }
}

/**
 * The date and the menu box sit side by side in the header row, and the note text goes below it in
 * the column.
 */
@Suppress("LongMethod", "LongParameterList")
fun NoteItem(
    note: Note,
    onEdit: (Note) -> Unit,
    onDelete: (String) -> Unit,
    composer: f_2?,
    changed: Int,
) {
    val currentComposer = composer as d_2
    currentComposer.X(-1_268_107_834)
    // Column holding the header row and the note text
    currentComposer.W(-483_455_358)
    // modifier is reused as the base for the column, row, box, button and date text.
    val modifier = i_2.b
    val columnMeasurePolicy = n_2.a(androidx.compose.foundation.layout.b_2.c, r_2.J, currentComposer)
    currentComposer.W(-1_323_940_314)
    val columnKeyHash = currentComposer.P
    val columnLocals = currentComposer.o()
    val nodeFactory = androidx.compose.ui.node.d_2.b
    val columnContent = androidx.compose.ui.layout.d_2.m(modifier)
    // hasApplier is computed once and reused by the row and box checks; if currentComposer.a is
    // not a j0.c_2, e_2.w() runs and a NullPointerException is thrown before any node is emitted.
    val hasApplier = currentComposer.a is j0.c_2
    if (!hasApplier) {
        e_2.w()
        throw NullPointerException()
    }
    // When O is true a node is created from nodeFactory, otherwise m0() is called; the measure
    // policy and then the locals are applied through e_2.i, in that order.
    currentComposer.Z()
    if (currentComposer.O) {
        currentComposer.n(nodeFactory)
    } else {
        currentComposer.m0()
    }
    val setMeasurePolicy = androidx.compose.ui.node.d_2.f
    androidx.compose.runtime.e_2.i(currentComposer, columnMeasurePolicy, setMeasurePolicy)
    val setLocals = androidx.compose.ui.node.d_2.e
    androidx.compose.runtime.e_2.i(currentComposer, columnLocals, setLocals)
    val setKeyHash = androidx.compose.ui.node.d_2.i
    // The key hash is written only when O is true or when K() returns a value other than
    // columnKeyHash, so a hash that has not changed skips the write.
    if (currentComposer.O || currentComposer.K() != columnKeyHash) {
        g0.b_2.v(columnKeyHash, currentComposer, columnKeyHash, setKeyHash)
    }
    // Column children come from columnContent.i, which is given a new i1_2 wrapping the composer.
    columnContent.i(i1_2(currentComposer), currentComposer, 0)
    currentComposer.W(2_058_660_585)

    // Header row with the formatted date and the menu button
    val rowModifier = androidx.compose.foundation.layout.a_2.v(
        androidx.compose.foundation.layout.r_2.g(modifier),
        0.0f,
        16f,
        0.0f,
        10f,
        5,
    )
    // The row is measured with b_2.a and rowAlignment through k0_2.a; its modifier starts from
    // r_2.g(modifier), with 16f and 10f passed to a_2.v and mask 5.
    val rowAlignment = r_2.H
    currentComposer.W(693_286_680)
    val rowMeasurePolicy = k0_2.a(androidx.compose.foundation.layout.b_2.a, rowAlignment, currentComposer)
    currentComposer.W(-1_323_940_314)
    val rowKeyHash = currentComposer.P
    val rowLocals = currentComposer.o()
    val rowContent = androidx.compose.ui.layout.d_2.m(rowModifier)
    // This is the same applier check as the column's, using the hasApplier value computed there.
    if (!hasApplier) {
        e_2.w()
        throw NullPointerException()
    }
    currentComposer.Z()
    if (currentComposer.O) {
        currentComposer.n(nodeFactory)
    } else {
        currentComposer.m0()
    }
    androidx.compose.runtime.e_2.i(currentComposer, rowMeasurePolicy, setMeasurePolicy)
    androidx.compose.runtime.e_2.i(currentComposer, rowLocals, setLocals)
    if (currentComposer.O || currentComposer.K() != rowKeyHash) {
        g0.b_2.v(rowKeyHash, currentComposer, rowKeyHash, setKeyHash)
    }
    // The row passes key 2_058_660_585 through g0.b_2.w, while the column and box give it to W
    // after their i call.
    g0.b_2.w(0, rowContent, i1_2(currentComposer), currentComposer, 2_058_660_585)
    // dateModifier is the only modifier passed to any text call in this function.
    val dateModifier = l0_2.a(m0_2.a, modifier, 1.0f)
    // The date is formatted with oe.a_2.b on every run of NoteItem.
    val formattedDate = note.date.format(oe.a_2.b)
    val typographyLocal = androidx.compose.material.n0_2.b
    val dateStyle = me.a_2.b(currentComposer.l(typographyLocal) as e0.n0_2, currentComposer)
    androidx.compose.material.m0_2.b(
        formattedDate, dateModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle,
        currentComposer, 0, 0, 65532,
    )

    // Box anchoring the dropdown menu to the menu button
    currentComposer.W(733_328_855)
    val boxMeasurePolicy = androidx.compose.foundation.layout.e_2.c(r_2.k, false, currentComposer)
    currentComposer.W(-1_323_940_314)
    val boxKeyHash = currentComposer.P
    val boxLocals = currentComposer.o()
    val boxContent = androidx.compose.ui.layout.d_2.m(modifier)
    if (!hasApplier) {
        e_2.w()
        throw NullPointerException()
    }
    currentComposer.Z()
    if (currentComposer.O) {
        currentComposer.n(nodeFactory)
    } else {
        currentComposer.m0()
    }
    androidx.compose.runtime.e_2.i(currentComposer, boxMeasurePolicy, setMeasurePolicy)
    androidx.compose.runtime.e_2.i(currentComposer, boxLocals, setLocals)
    if (currentComposer.O || currentComposer.K() != boxKeyHash) {
        g0.b_2.v(boxKeyHash, currentComposer, boxKeyHash, setKeyHash)
    }
    boxContent.i(i1_2(currentComposer), currentComposer, 0)
    currentComposer.W(2_058_660_585)

    // Remembered expanded state of the dropdown menu
    currentComposer.W(447_076_771)
    // On the first pass K() returns et.b_2.G, so b0_2.C(false) is created and stored through j0,
    // and later passes get that same object back; the flag starts false, so the menu is closed
    // when a note first appears.
    var rememberedState = currentComposer.K()
    val emptySlot = et.b_2.G
    if (rememberedState === emptySlot) {
        rememberedState = b0_2.C(false)
        currentComposer.j0(rememberedState)
    }
    val showMenuState = rememberedState as s0_2
    currentComposer.t(false)
    val buttonModifier = androidx.compose.foundation.layout.r_2.n(modifier, 24f)
    currentComposer.W(447_076_933)
    // The show lambda is cached the same way and captures showMenuState, which is itself cached,
    // so the stored lambda keeps writing to the same flag object.
    var rememberedShowMenu = currentComposer.K()
    if (rememberedShowMenu === emptySlot) {
        rememberedShowMenu = { showMenuState.value = true }
        currentComposer.j0(rememberedShowMenu)
    }
    val showMenu = rememberedShowMenu as () -> Unit
    currentComposer.t(false)
    // The button calls showMenu when it is triggered and draws NotesDetailsScreenLambdas.lambda1
    // as its content.
    androidx.compose.material.r_2.a(
        showMenu,
        buttonModifier,
        false,
        null,
        NotesDetailsScreenLambdas.lambda1,
        currentComposer,
        24582,
        12,
    )
    // expanded is cast from showMenuState.value and passed first to d_2.d, together with hideMenu,
    // which is cached like showMenu but writes false.
    val expanded = showMenuState.value as Boolean
    currentComposer.W(447_077_305)
    var rememberedHideMenu = currentComposer.K()
    if (rememberedHideMenu === emptySlot) {
        rememberedHideMenu = { showMenuState.value = false }
        currentComposer.j0(rememberedHideMenu)
    }
    val hideMenu = rememberedHideMenu as () -> Unit
    currentComposer.t(false)
    androidx.compose.material.d_2.d(
        expanded,
        hideMenu,
        null,
        0L,
        null,
        null,
        k8.a_2.A(
            currentComposer,
            1_035_215_379,
            true,
            { _: v.o, menuComposer: f_2, menuChanged: Int ->
                if ((menuChanged and 0x0000_0051) == 0x0000_0010 && (menuComposer as d_2).B()) {
                    menuComposer.P()
                } else {
                    // Edit hands the whole note to onEdit and leaves showMenuState untouched.
                    androidx.compose.material.d_2.e(
                        { onEdit(note) },
                        null,
                        false,
                        null,
                        null,
                        NotesDetailsScreenLambdas.lambda2,
                        menuComposer,
                        196_608,
                        30,
                    )
                    androidx.compose.material.d_2.e(
                        {
                            // Delete hands only the id to onDelete, so for a note with a null id
                            // this entry does nothing.
                            val id = note.id
                            if (id != null) {
                                onDelete(id)
                            }
                        },
                        null,
                        false,
                        null,
                        null,
                        NotesDetailsScreenLambdas.lambda3,
                        menuComposer,
                        196_608,
                        30,
                    )
                }
            },
        ),
        currentComposer,
        1_572_912,
        60,
    )
    // These two y calls match the box and row opened after the column, and the note text that
    // follows is added under the header.
    g0.b_2.y(currentComposer, false, true, false, false)
    g0.b_2.y(currentComposer, false, true, false, false)
    val text = note.text
    // The note text uses me.a_2.y of the typography, while the date used me.a_2.b of the same
    // typography.
    val textStyle = me.a_2.y(currentComposer.l(typographyLocal) as e0.n0_2, currentComposer)
    androidx.compose.material.m0_2.b(
        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
        currentComposer, 0, 0, 65534,
    )
    // g0.b_2.f, called with the same flags as y, returns null or the object whose d receives a
    // lambda that calls NoteItem again with the same note and callbacks and with changed having
    // bit 0 set.
    val endRestartGroup = g0.b_2.f(currentComposer, false, true, false, false)
    if (endRestartGroup != null) {
        endRestartGroup.d = { recomposeComposer: f_2, _: Int ->
            NoteItem(note, onEdit, onDelete, recomposeComposer, r5.b0_2.Y(changed or 1))
        }
    }
}
