package viewmodels;

import android.app.Application;

/** The saved-pages view model under the name the saved-pages fragment uses (see app.savedpages.SavedPagesViewModel). */
public class SavedPagesViewModel extends app.savedpages.SavedPagesViewModel {
    public SavedPagesViewModel(Application application) {
        super(application);
    }
}
