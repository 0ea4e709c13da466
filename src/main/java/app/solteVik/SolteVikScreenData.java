/*
 * Immutable screen state: a cheapest-price forecast, promotions, articles, current price data, a
 * green energy breakdown, a login promo flag and pending master-data info. Only promotions is
 * required; the other reference fields may be null. copy derives a new instance from an existing
 * one, with a bitmask choosing which fields carry over, and equals, hashCode and toString cover
 * all seven fields.
 */
package app.solteVik;

import kotlin.jvm.internal.Intrinsics;

import app.overview2.Article2;
import app.overview2.CheapestPriceForecast;
import dk.selvelix.sharedUi.promotion.PromotionData;
import kotlinx.collections.immutable.ImmutableList;

import dk.selvelix.sharedEntities.domain.consumption.GreenEnergyBreakdown;

import dk.selvelix.sharedUi.pendingMasterDataModule.PendingInfo;


public final class SolteVikScreenData {
    public final CheapestPriceForecast cheapestTimeData;
    /**
     * The only field the constructor requires to be non-null.
     */
    public final ImmutableList<PromotionData> promotions;
    public final ImmutableList<Article2> articles;
    public final CurrentPriceData currentPriceData;
    public final GreenEnergyBreakdown greenEnergyBreakdown;
    public final boolean showLoginPromo;
    public final PendingInfo pendingMasterDataInfo;

    public SolteVikScreenData(final CheapestPriceForecast cheapestTimeData, final ImmutableList<PromotionData> promotions, final ImmutableList<Article2> articles, final CurrentPriceData currentPriceData, final GreenEnergyBreakdown greenEnergyBreakdown, final boolean showLoginPromo, final PendingInfo pendingMasterDataInfo) {
        // Throws before any field is assigned when promotions is null.
        Intrinsics.checkNotNullParameter(promotions, "promotions");
        this.cheapestTimeData = cheapestTimeData;
        this.promotions = promotions;
        this.articles = articles;
        this.currentPriceData = currentPriceData;
        this.greenEnergyBreakdown = greenEnergyBreakdown;
        this.showLoginPromo = showLoginPromo;
        this.pendingMasterDataInfo = pendingMasterDataInfo;
    }

    /**
     * Each set bit of n keeps one field from the source: 0x1 cheapestTimeData, 0x2 promotions, 0x4
     * articles, 0x8 currentPriceData, 0x10 greenEnergyBreakdown, 0x20 showLoginPromo, 0x40
     * pendingMasterDataInfo. A clear bit makes currentPriceData and showLoginPromo take the given
     * arguments and every other field null. For n = 95 (0x5F) only bit 0x20 is clear, so the copy
     * keeps all fields and sets showLoginPromo to b.
     */
    public static SolteVikScreenData copy(final SolteVikScreenData solteVikScreenData, final CurrentPriceData currentPriceData, final boolean b, final int n) {
        ImmutableList<PromotionData> promotions = null;
        final CheapestPriceForecast cheapestTimeData = (n & 0x1) != 0x0 ? solteVikScreenData.cheapestTimeData : null;
        // With bit 0x2 clear, promotions stays null and the check below throws, so any usable mask
        // sets 0x2.
        if ((n & 0x2) != 0x0) {
            promotions = solteVikScreenData.promotions;
        }
        final ImmutableList<Article2> contentList = (n & 0x4) != 0x0 ? solteVikScreenData.articles : null;
        final CurrentPriceData currentPriceData2 = (n & 0x8) != 0x0 ? solteVikScreenData.currentPriceData : currentPriceData;
        final GreenEnergyBreakdown greenEnergyBreakdown = (n & 0x10) != 0x0 ? solteVikScreenData.greenEnergyBreakdown : null;
        // b is read only when bit 0x20 is clear; otherwise the source flag is kept.
        final boolean showLoginPromo = (n & 0x20) != 0x0 ? solteVikScreenData.showLoginPromo : b;
        PendingInfo pendingMasterDataInfo = null;
        if ((n & 0x40) != 0x0) {
            pendingMasterDataInfo = solteVikScreenData.pendingMasterDataInfo;
        }
        // Checked here as well as in the constructor, so a missing promotions fails before
        // construction starts.
        Intrinsics.checkNotNullParameter(promotions, "promotions");
        return new SolteVikScreenData(cheapestTimeData, promotions, contentList, currentPriceData2, greenEnergyBreakdown, showLoginPromo, pendingMasterDataInfo);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolteVikScreenData)) {
            return false;
        }
        final SolteVikScreenData solteVikScreenData = (SolteVikScreenData)other;
        // Compares all seven fields; Intrinsics.areEqual treats two nulls as equal and a single
        // null as unequal.
        return Intrinsics.areEqual(this.cheapestTimeData, solteVikScreenData.cheapestTimeData) && Intrinsics.areEqual(this.promotions, solteVikScreenData.promotions) && Intrinsics.areEqual(this.articles, solteVikScreenData.articles) && Intrinsics.areEqual(this.currentPriceData, solteVikScreenData.currentPriceData) && Intrinsics.areEqual(this.greenEnergyBreakdown, solteVikScreenData.greenEnergyBreakdown) && this.showLoginPromo == solteVikScreenData.showLoginPromo && Intrinsics.areEqual(this.pendingMasterDataInfo, solteVikScreenData.pendingMasterDataInfo);
    }

    @Override
    public int hashCode() {
        final CheapestPriceForecast cheapestTimeData = this.cheapestTimeData;
        // Stays 0 unless pendingMasterDataInfo is non-null; it is the last term added.
        int hashCode = 0;
        int hashCode2;
        if (cheapestTimeData == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = cheapestTimeData.hashCode();
        }
        final ImmutableList<Article2> articles = this.articles;
        int hashCode6;
        if (articles == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = articles.hashCode();
        }
        // Fields enter in declaration order, each step multiplying by 31; a null field adds 0, and
        // promotions needs no null check since the constructor forbids null.
        final int hashCode3 = ((hashCode2 * 31 + this.promotions.hashCode()) * 31 + hashCode6) * 31;
        final CurrentPriceData currentPriceData = this.currentPriceData;
        int hashCode4;
        if (currentPriceData == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = currentPriceData.hashCode();
        }
        final GreenEnergyBreakdown greenEnergyBreakdown = this.greenEnergyBreakdown;
        int hashCode5;
        if (greenEnergyBreakdown == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = greenEnergyBreakdown.hashCode();
        }
        // With all nullable fields null, promotions hashing to 1 and the flag false, hashCode3 is
        // 961 and e is (((961+0)*31+0)*31+1237)*31 = 28667498, which is then the result.
        final int e = (((hashCode3 + hashCode4) * 31 + hashCode5) * 31 + Boolean.hashCode(this.showLoginPromo)) * 31;
        final PendingInfo pendingMasterDataInfo = this.pendingMasterDataInfo;
        if (pendingMasterDataInfo != null) {
            hashCode = pendingMasterDataInfo.hashCode();
        }
        return e + hashCode;
    }

    @Override
    public String toString() {
        // Lists all seven fields in declaration order, with null fields printed as "null".
        final StringBuilder sb = new StringBuilder("SolteVikScreenData(cheapestTimeData=");
        sb.append(this.cheapestTimeData);
        sb.append(", promotions=");
        sb.append(this.promotions);
        sb.append(", articles=");
        sb.append(this.articles);
        sb.append(", currentPriceData=");
        sb.append(this.currentPriceData);
        sb.append(", greenEnergyBreakdown=");
        sb.append(this.greenEnergyBreakdown);
        sb.append(", showLoginPromo=");
        sb.append(this.showLoginPromo);
        sb.append(", pendingMasterDataInfo=");
        sb.append(this.pendingMasterDataInfo);
        sb.append(")");
        return sb.toString();
    }
}
