/*
 * One row of the graph: a label, a required percentage with optional text for the first date, an
 * optional percentage and text for the second date, and an optional description. Only the label is
 * checked for null. The second percentage is a nullable Double, while the first is a primitive and
 * always has a value. equals and hashCode cover all six fields in constructor order.
 */
package app.consumption.breakdown;

import kotlin.jvm.internal.Intrinsics;

public final class GraphItem {
    public final double firstPercentage;
    public final String firstText;
    public final String label;
    public final Double secondPercentage;
    public final String secondText;
    public final String description;

    public GraphItem(String label, double firstPercentage, String firstText, Double secondPercentage, String secondText, String description) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.firstPercentage = firstPercentage;
        this.firstText = firstText;
        this.secondPercentage = secondPercentage;
        this.secondText = secondText;
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphItem)) {
            return false;
        }
        GraphItem graphItem = (GraphItem) obj;
        if (!Intrinsics.areEqual(this.label, graphItem.label)) {
            return false;
        }
        // Double.compare treats two NaN values as equal and tells 0.0 from -0.0, unlike a plain ==
        // test on doubles.
        if (Double.compare(this.firstPercentage, graphItem.firstPercentage) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstText, graphItem.firstText)) {
            return false;
        }
        // The boxed second percentage may be null on either side; areEqual counts two nulls as
        // equal and otherwise uses Double.equals.
        if (!Intrinsics.areEqual(this.secondPercentage, graphItem.secondPercentage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondText, graphItem.secondText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, graphItem.description)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts with label * 31 + the hash of firstPercentage, then folds each following field in
        // as h * 31 + field, with every null field adding 0.
        int result = ((this.label.hashCode() * 31) + Double.hashCode(this.firstPercentage)) * 31;
        String first = this.firstText;
        int withFirstText = (result + (first == null ? 0 : first.hashCode())) * 31;
        Double second = this.secondPercentage;
        int withSecondPercentage = (withFirstText + (second == null ? 0 : second.hashCode())) * 31;
        String secondLabel = this.secondText;
        int withSecondText = (withSecondPercentage + (secondLabel == null ? 0 : secondLabel.hashCode())) * 31;
        String text = this.description;
        return withSecondText + (text != null ? text.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GraphItem(label=");
        sb.append(this.label);
        sb.append(", firstPercentage=");
        sb.append(this.firstPercentage);
        sb.append(", firstText=");
        sb.append(this.firstText);
        sb.append(", secondPercentage=");
        sb.append(this.secondPercentage);
        sb.append(", secondText=");
        sb.append(this.secondText);
        sb.append(", description=");
        return sb.append(this.description).append(")").toString();
    }
}
