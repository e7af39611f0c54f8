package viewmodel;

/** Alias of glide DrawableCrossFadeFactory (A1.a_2). */
public final class PageViewModel extends A1.a_2 {
    public PageViewModel(int duration, boolean isCrossFadeEnabled) {
        super(duration, isCrossFadeEnabled);
    }
}
