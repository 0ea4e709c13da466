/*
 * Fragment with no layout or behaviour of its own beyond the Fragment defaults.
 */
package dk.selvelix.ui

import androidx.fragment.app.Fragment

class EmptyStartFragment : Fragment()
