package app.consumption.contract;

import base.UiState;

public interface ConsumptionUiState extends UiState {
}
