package com.veltelix.osrswiki

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.fragment.app.Fragment
import app.history.HistoryFragment
import app.more.MoreFragment
import app.readinglist.search.SearchFragment2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltelix.osrswiki.search.SearchActivity
import news.ui.NewsFragment

/** The launcher: the app's sections behind a bottom navigation bar. */
class MainActivity : h.j() {
    lateinit var bottomNav: BottomNavigationView

    /** The system bars and display cutout insets, as app.history.MultiCallback kind 10 last stored them. */
    var systemInsets: Insets = Insets.NONE

    /** The fragment shown for each bottom-bar item. */
    private val sections: Map<Int, () -> Fragment> = mapOf(
        R.id.nav_home to ::NewsFragment,
        R.id.nav_saved to ::SearchFragment2,
        R.id.nav_history to ::HistoryFragment,
        R.id.nav_more to ::MoreFragment,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        bottomNav = findViewById(R.id.bottom_nav)
        bottomNav.setOnItemSelectedListener { item -> showSection(item.itemId) }
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(bottomNav, app.history.MultiCallback(10, this))
        if (savedInstanceState == null) {
            showSection(bottomNav.selectedItemId)
        }
    }

    /**
     * Pads the section container by [systemInsets] at the top and sides; the bottom bar below it
     * takes the bottom inset as its margin.
     */
    fun applyInsets() {
        val container = findViewById<View>(R.id.fragment_container)
        container.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, 0)
    }

    private fun showSection(itemId: Int): Boolean {
        if (itemId == R.id.nav_search) {
            // SearchFragment runs only inside SearchActivity (it takes its field from that host), so Search opens it.
            startActivity(Intent(this, SearchActivity::class.java))
            return false
        }
        val fragment = sections[itemId]?.invoke()
        val current = supportFragmentManager.findFragmentById(R.id.fragment_container)
        val transaction = supportFragmentManager.beginTransaction()
        if (fragment != null) {
            transaction.replace(R.id.fragment_container, fragment)
        } else if (current != null) {
            transaction.remove(current)
        }
        transaction.commit()
        return true
    }
}
