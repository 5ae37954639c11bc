/*
 * Base unchecked exception that carries the fragment where the failure arose.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentException(val fragment: Fragment, info: String?): RuntimeException(info){
}
