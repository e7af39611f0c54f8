package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/** Alias of the lifecycle Kotlin facades: ViewModelKt, LifecycleOwnerKt and Transformations. */
public final class Y_2 {
    private Y_2() {
    }

    /** viewModelScope, under the CloseableCoroutineScope alias. */
    public static l0.a_2 g(ViewModel viewModel) {
        return new l0.a_2(ViewModelKt.getViewModelScope(viewModel));
    }

    /** lifecycleScope. */
    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Transformations.switchMap, seen through a MediatorLiveData alias. */
    public static H_2 j(LiveData source, Function1 transform) {
        H_2 result = new H_2();
        LiveData switched = Transformations.switchMap(source, transform);
        result.addSource(switched, result::setValue);
        return result;
    }
}
