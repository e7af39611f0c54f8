/*
 * Holds one request model as six final fields and gives it value semantics through equals,
 * hashCode and toString. schemaVersion, pageId, revId and wikiOrigin are not stored; they appear
 * only as fixed text in toString and as constants folded into hashCode.
 */
package app.page2;

import L3.j;
import outline.StringOutlines;

import java.util.ArrayList;

public final class RequestModel {

    public final String id;
    public final String family;
    public final FormUiState ui;
    public final InvokeTarget invoke;
    public final ArrayList inputs;
    public final ArrayList unknownTypes;

    public RequestModel(String id, String family, FormUiState ui, InvokeTarget invoke, ArrayList inputs, ArrayList unknownTypes) {
        j.e("id", id);
        this.id = id;
        this.family = family;
        this.ui = ui;
        this.invoke = invoke;
        this.inputs = inputs;
        this.unknownTypes = unknownTypes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RequestModel) {
            RequestModel requestModel = (RequestModel) obj;
            // equals is called on this instance's family, ui, invoke, inputs and unknownTypes, so
            // each must be non-null here, while id is compared through j.a.
            if (j.a(this.id, requestModel.id) && this.family.equals(requestModel.family) && this.ui.equals(requestModel.ui) && this.invoke.equals(requestModel.invoke) && this.inputs.equals(requestModel.inputs) && this.unknownTypes.equals(requestModel.unknownTypes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // schemaVersion is fixed at 1; the constant folds in the hashes of the fields that are always null or fixed
        int i = Integer.hashCode(1) * 31;
        // 29791 equals 31 cubed, advancing the running hash past three fields at once before
        // family is mixed in.
        int c = StringOutlines.addHash(((this.id.hashCode() + i) * 29791 + 1180153172) * 31, 31, this.family);
        // ArrayList hashes by content, so changing inputs or unknownTypes after the model is put
        // in a hash-based collection changes its hash.
        return this.unknownTypes.hashCode() + ((this.inputs.hashCode() + ((this.invoke.hashCode() + ((this.ui.hashCode() + c) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder v = StringOutlines.builderOf("Model(schemaVersion=1, id=", this.id, ", pageId=null, revId=null, wikiOrigin=https://oldschool.runescape.wiki, family=", this.family, ", ui=");
        v.append(this.ui);
        v.append(", invoke=");
        v.append(this.invoke);
        v.append(", inputs=");
        v.append(this.inputs);
        v.append(", unknownTypes=");
        v.append(this.unknownTypes);
        v.append(")");
        return v.toString();
    }
}
