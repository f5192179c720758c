/*
 * Holds a category id in eq, set through setId, which returns this for chaining.
 */
package com.torravo.retail.app.service.model.products

class Category {
    var eq: String = ""

    fun setId(id: String): Category {
        eq = id
        return this
    }
}
