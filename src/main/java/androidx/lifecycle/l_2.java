package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Alias of androidx.lifecycle.HasDefaultViewModelProviderFactory (l = factory, m = creation extras). */
public interface l_2 extends HasDefaultViewModelProviderFactory {
    default f0_2 l() {
        return f0_2.of(getDefaultViewModelProviderFactory());
    }

    default CreationExtras m() {
        return getDefaultViewModelCreationExtras();
    }
}
