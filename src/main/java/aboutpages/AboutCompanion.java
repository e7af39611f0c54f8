package aboutpages;

/** Has no members. It is the type of AboutActivity.Companion. */
public final class AboutCompanion {}
