package app.page2;

/** PageRemoteDataSource's companion (no members). */
public final class PageRemoteDataSourceCompanion {
}
