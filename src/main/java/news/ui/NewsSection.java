package news.ui;

/** One section of the home feed (updates, announcement, on-this-day, popular pages). */
public abstract class NewsSection {
}
