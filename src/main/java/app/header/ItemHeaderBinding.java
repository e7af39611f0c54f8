package app.header;

import android.view.View;

import app.binding.ArticleDrawerBinding;
import app.page2.SaveState;

/** The article toolbar's page actions (PageDrawerFragment's pageActionBarManager): shows the page's save state on the menu view. */
public class ItemHeaderBinding {
    public final ArticleDrawerBinding binding;
    public SaveState saveState = SaveState.NOT_SAVED;
    public int progress;

    public ItemHeaderBinding(ArticleDrawerBinding binding) {
        this.binding = binding;
    }

    public void setSaveState(SaveState state, int progress) {
        this.saveState = state;
        this.progress = progress;
        View menu = binding.toolbar.findViewById(2131362549);
        if (menu != null) {
            menu.setContentDescription(state == SaveState.DOWNLOADING ? "Saving " + progress + "%" : state.name());
        }
    }
}
