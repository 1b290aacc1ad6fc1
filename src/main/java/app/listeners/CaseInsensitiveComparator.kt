/*
 * Orders items by the lowercased names SearchViewModel.nameOf gives them, so case differences
 * never change the order.
 */
package app.listeners

import com.fentabex.intervaltimer.menu.workouts.search.SearchViewModel

class CaseInsensitiveComparator : Comparator<Any> {
    override fun compare(item1: Any, item2: Any): Int {
        val name1 = SearchViewModel.nameOf(item1).lowercase()
        val name2 = SearchViewModel.nameOf(item2).lowercase()
        return name1.compareTo(name2)
    }
}
