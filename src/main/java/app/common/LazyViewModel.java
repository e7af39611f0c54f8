/*
 * Lets Java code use a ViewModelLazy as a Kotlin Lazy. The Java class becomes a KClass once, at
 * construction. The store, factory and extras producers are handed over unchanged and only run
 * when the value is first requested.
 */
package app.common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/** Alias of androidx.lifecycle.ViewModelLazy (viewModels()): each member hands on to a real ViewModelLazy. */
public final class LazyViewModel<VM extends ViewModel> implements Lazy<VM> {
    private final ViewModelLazy<VM> lazy;

    public LazyViewModel(Class<VM> viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(viewModelClass), storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public VM getValue() {
        // ViewModelLazy creates or fetches the ViewModel on the first call, then returns that same
        // instance.
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
