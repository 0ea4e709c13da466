package app.consumption.breakdown;

import common.BaseModel;
import format.HashHelper;

public final class Highlight {
    public final String body;
    public final String title;

    public Highlight(String title, String body) {
        BaseModel.checkParameter(title, "title");
        BaseModel.checkParameter(body, "body");
        this.title = title;
        this.body = body;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Highlight)) {
            return false;
        }
        Highlight highlight = (Highlight) obj;
        if (!BaseModel.isEqual(this.title, highlight.title)) {
            return false;
        }
        if (!BaseModel.isEqual(this.body, highlight.body)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.body.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Highlight(title=");
        sb.append(this.title);
        sb.append(", body=");
        return HashHelper.finishString(sb, this.body, ")");
    }
}
