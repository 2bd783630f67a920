/*
 * Provides two static hooks for Div extension checks, one for a div model and one for a bound
 * Div2View with its view; both bodies are empty, so calling them has no effect.
 */
package peldedor

import android.view.View

import com.yandex.div.core.extension.DivExtensionHandler
import com.yandex.div.core.view2.Div2View
import com.yandex.div.json.expressions.ExpressionResolver

import divmodel.DivBase

/**
 * JvmStatic lets Java callers invoke these hooks as plain static methods on the object.
 */
object DivExtensionChecks {

    // Does nothing by default.
    @JvmStatic
    fun validateExtension(handler: DivExtensionHandler, div: DivBase, expressionResolver: ExpressionResolver) {
    }

    // Does nothing by default.
    @JvmStatic
    fun validateBinding(
        handler: DivExtensionHandler, divView: Div2View, expressionResolver: ExpressionResolver,
        view: View, div: DivBase) {
    }
}
