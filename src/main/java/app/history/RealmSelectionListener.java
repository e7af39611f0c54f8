package app.history;

/**
 * The switchMap function of AppViewModel.uiState (kind 0, owner the AppViewModel): maps a history
 * filter query to the LiveData of history rows that ActionDispatcher2 kind 0 builds.
 */
public final class RealmSelectionListener implements K3.l_2 {
    public final int kind;
    public final Object owner;

    public RealmSelectionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object j(Object query) {
        return new ActionDispatcher2(kind, owner).invoke(query);
    }
}
