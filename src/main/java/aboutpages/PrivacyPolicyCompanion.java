package aboutpages;

/** Has no members. It is the type of PrivacyPolicyActivity.Companion. */
public final class PrivacyPolicyCompanion {}
