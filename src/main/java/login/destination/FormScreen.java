/*
 * FAQ destination for the form page, carrying the form type and master data that
 * FaqFragmentNavigator passes as MelmeRexFragment arguments. Two instances are equal when they
 * hold the same formType reference and master data equal under Objects.equals.
 */
package login.destination;

import dk.selvelix.featureLogin.domain.entity.MasterData;
import dk.selvelix.featureLogin.ui.faqs.form.MelmeRexType;

import java.util.Objects;

public final class FormScreen extends FaqScreenDestination {
    public final MelmeRexType formType;
    public final MasterData masterData;

    public FormScreen(MelmeRexType melmeRexType, MasterData masterData) {
        this.formType = melmeRexType;
        this.masterData = masterData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormScreen)) {
            return false;
        }
        FormScreen formScreen = (FormScreen) obj;
        if (this.formType != formScreen.formType) {
            return false;
        }
        return Objects.equals(this.masterData, formScreen.masterData);
    }

    public int hashCode() {
        // Computed as 31 times the formType hash plus the masterData hash. Both fields must be
        // non-null here or hashCode throws NullPointerException, although equals accepts a null
        // masterData.
        int hashCode = this.formType.hashCode() * 31;
        return this.masterData.hashCode() + hashCode;
    }

    public String toString() {
        return "FormScreen(formType=" + this.formType + ", masterData=" + this.masterData + ")";
    }
}
