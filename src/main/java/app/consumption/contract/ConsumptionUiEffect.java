package app.consumption.contract;

import base.UiEffect;

public interface ConsumptionUiEffect extends UiEffect {
}
