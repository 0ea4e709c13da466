package actions;

import checks.Checks;

public final class Text extends Action {
    public final String text;
    public Text(String value) {

        super();
        Checks.requireParameter(value, "value");
        this.text = value;

    }
}
