/*
 * Immutable value holding a form's name, form id, result id and optional autosubmit setting. Its
 * equality, hashing and string form are built from all four fields.
 */
package app.page2;

import lang.Checks;

public final class FormUiState {
    public final String formId;
    public final String autosubmit;
    public final String resultId;
    public final String name;

    public FormUiState(String name, String formId, String resultId, String autosubmit) {
        // name, formId and resultId are required; autosubmit alone is left unchecked and may be
        // null.
        Checks.notNullParam("name", name);
        Checks.notNullParam("formId", formId);
        Checks.notNullParam("resultId", resultId);
        this.name = name;
        this.formId = formId;
        this.resultId = resultId;
        this.autosubmit = autosubmit;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormUiState)) {
            return false;
        }
        FormUiState formUiState = (FormUiState) obj;
        if (!Checks.areEqual(this.name, formUiState.name)) {
            return false;
        }
        if (!Checks.areEqual(this.formId, formUiState.formId)) {
            return false;
        }
        if (!Checks.areEqual(this.resultId, formUiState.resultId)) {
            return false;
        }
        return Checks.areEqual(this.autosubmit, formUiState.autosubmit);
    }

    public int hashCode() {
        // Folds the fields in the order name, formId, resultId, autosubmit with multiplier 31. A
        // null autosubmit adds 0, so two forms that differ only by having a null autosubmit still
        // hash the same as each other.
        return (((((this.name.hashCode() * 31) + this.formId.hashCode()) * 31) + this.resultId.hashCode()) * 31) + (this.autosubmit == null ? 0 : this.autosubmit.hashCode());
    }

    public String toString() {
        return "Ui(name=" + this.name + ", formId=" + this.formId + ", resultId=" + this.resultId + ", autosubmit=" + this.autosubmit + ")";
    }
}
