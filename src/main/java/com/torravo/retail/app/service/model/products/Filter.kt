/*
 * Holds a Category in category_id, which setCategory replaces and then returns this.
 */
package com.torravo.retail.app.service.model.products

class Filter {
    var category_id: Category = Category()

    fun setCategory(category: Category): Filter {
        category_id = category
        return this
    }
}
