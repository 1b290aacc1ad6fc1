package app.listeners

import com.fentabex.intervaltimer.menu.workouts.search.WorkoutSearchViewModel

class CaseInsensitiveComparator : Comparator<Any> {
    override fun compare(item1: Any, item2: Any): Int {
        // Lowercasing makes "abs" and "Abs" compare equal, so their order comes from the input
        // list.
        val name1 = WorkoutSearchViewModel.nameOf(item1).lowercase()
        val name2 = WorkoutSearchViewModel.nameOf(item2).lowercase()
        return name1.compareTo(name2)
    }
}
