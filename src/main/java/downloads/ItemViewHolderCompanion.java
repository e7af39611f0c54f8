package downloads;

/** Companion object of ItemViewHolder (it holds no members). */
public final class ItemViewHolderCompanion {
}
