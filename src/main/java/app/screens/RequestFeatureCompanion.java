package app.screens;

/** Has no members. It is the type of RequestFeatureActivity.Companion. */
public final class RequestFeatureCompanion {}
