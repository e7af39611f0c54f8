/*
 * Carries out history-screen actions for a HistoryFragment, picking the action by kind: kind 0
 * starts search with a query, kind 1 opens a page for a history entry, kind 2 launches a
 * PageLoadRequest for an entry, and any other kind takes a fresh list of history rows. The list
 * case submits the rows to the fragment's adapter, then switches the screen between the list and
 * its empty views. Every branch returns the same unit value.
 */
package app.history;

import W3.C_2;
import W3.M_2;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Y_2;

import app.databinding.HistoryBinding;

import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.history.db.HistoryEntry;
import com.veltelix.osrswiki.page.PageActivity;
import com.veltelix.osrswiki.search.SearchActivity;

import java.util.List;

import s0.J_2;

public final class HistoryActions implements K3.l_2 {
    public final HistoryFragment fragment;
    public final int kind;

    public HistoryActions(HistoryFragment hf, int kind) {
       this.fragment = hf;
       this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        // Zero serves twice: as the last PageLoadRequest argument and as the VISIBLE value for the
        // empty container.
        int i = 0;
        kotlin.Unit unit = w3.x_2.a;
        HistoryFragment newInstance = this.fragment;
        switch (kind) {
            case 0:
               String query = (String) obj;
               Intent intent = new Intent(newInstance.f0(), SearchActivity.class);
               intent.putExtra("query", query);
               newInstance.k0(intent);
               return unit;
            case 1:
               HistoryEntry historyEntry = (HistoryEntry) obj;
               Intent intent2 = new Intent(newInstance.f0(), PageActivity.class);
               // The entry's API path, not its display text, is sent as the page title; the source
               // extra is 4 for every page opened from here.
               intent2.putExtra("com.veltelix.osrswiki.page.EXTRA_PAGE_TITLE", historyEntry.apiPath);
               intent2.putExtra("com.veltelix.osrswiki.page.EXTRA_PAGE_SOURCE", 4);
               intent2.putExtra("com.veltelix.osrswiki.page.EXTRA_PAGE_SNIPPET", historyEntry.snippet);
               intent2.putExtra("com.veltelix.osrswiki.page.EXTRA_PAGE_THUMBNAIL", historyEntry.thumbnailUrl);
               newInstance.k0(intent2);
               return unit;
            case 2:
               HistoryEntry historyEntry2 = (HistoryEntry) obj;
               AppViewModel viewModel = (AppViewModel) newInstance.viewModel.getValue();
               l0.a_2 scope = Y_2.g(viewModel);
               d4.f_2 dispatcher = M_2.a;
               C_2.r(scope, d4.e_2.d, null, new PageLoadRequest(viewModel, historyEntry2, null, i), 2);
               return unit;
            default:
               List list = (List) obj;
               J_2 diffRecyclerAdapter = newInstance.adapter;
               // Rows are submitted before visibility is decided, so the adapter holds the list
               // whatever the outcome.
               diffRecyclerAdapter.q(list);
               L3.j.b(list);
               // Only entry rows count: a list holding just a date header gives false, which hides
               // the list and shows the empty view.
               boolean z = !list.isEmpty() && list.stream().anyMatch(item -> item instanceof EntryItem);
               HistoryBinding binding1 = newInstance.binding;
               L3.j.b(binding1);
               binding1.recyclerView.setVisibility(z ? 0 : 8);
               HistoryBinding binding2 = newInstance.binding;
               L3.j.b(binding2);
               binding2.emptyView.setVisibility(z ? 8 : 0);
               HistoryBinding binding3 = newInstance.binding;
               L3.j.b(binding3);
               View findViewById = binding3.root.findViewById(R.id.empty_container);
               // The empty container is optional in the layout; when present, it is shown and
               // takes input only while the list is empty, as the empty view does.
               if (findViewById != null) {
                  findViewById.setVisibility(z ? 8 : i);
                  findViewById.setEnabled(!z);
                  findViewById.setClickable(!z);
                  findViewById.setFocusable(!z);
               }
               return unit;
        }
    }
}
