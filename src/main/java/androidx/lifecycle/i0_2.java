package androidx.lifecycle;

/** Alias of androidx.lifecycle.ViewModelStoreOwner (z = getViewModelStore). */
public interface i0_2 extends ViewModelStoreOwner {
    default ViewModelStore z() {
        return getViewModelStore();
    }
}
