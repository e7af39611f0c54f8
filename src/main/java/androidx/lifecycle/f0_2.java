/*
 * Lets any ViewModelProvider.Factory be used where this interface is expected, so such callers can
 * create view models.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Alias of androidx.lifecycle.ViewModelProvider.Factory. */
public interface f0_2 extends ViewModelProvider.Factory {
    /** The given factory under this name; each create hands on to it. */
    static f0_2 of(ViewModelProvider.Factory factory) {
        // Null and factories already of this type come back unwrapped, so adapting a factory twice
        // adds no second wrapper.
        if (factory == null || factory instanceof f0_2) {
            return (f0_2) factory;
        }
        // Both create overloads delegate, so factories that read CreationExtras still get them.
        return new f0_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
