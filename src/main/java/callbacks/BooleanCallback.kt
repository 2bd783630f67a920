/*
 * Single-method callback that is handed one Boolean result.
 */
package callbacks

interface BooleanCallback {

    fun onResult(result: Boolean)
}
