/*
 * Lets view models reach the Application passed to the constructor.
 */
package androidx.lifecycle;

import android.app.Application;

/** Alias of androidx.lifecycle.AndroidViewModel. */
public abstract class a_2 extends AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }
}
