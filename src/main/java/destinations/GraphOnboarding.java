/*
 * Destination carrying one text value; equality and hashing depend on the text alone, and toString
 * renders it as GraphOnboarding(text=...).
 */
package destinations;

import a2.j_2;

import navigation.Destination;

import nk.c_2;

public final class GraphOnboarding implements Destination {
    public final String text;

    public GraphOnboarding(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphOnboarding)) {
            return false;
        }
        GraphOnboarding graphOnboarding = (GraphOnboarding) obj;
        // The result of c_2.e on the two texts alone decides equality.
        if (!c_2.e(this.text, graphOnboarding.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // j_2.p receives the builder, the text and the closing parenthesis.
        return j_2.p(new StringBuilder("GraphOnboarding(text="), this.text, ")");
    }
}
