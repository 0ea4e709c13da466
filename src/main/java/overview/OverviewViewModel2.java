/*
 * Exposes an overview state flow derived from the overview repository's data source and keeps it
 * in the state field; the navigator is only stored.
 */
package overview;

import androidx.lifecycle.t_2;

import ec.s_2;

import kotlinx.coroutines.flow.d_2;

import lr.f_2;
import lr.o;
import lr.p_2;
import lr.u_2;

import navigation.OnboardingApi;

import dk.selvelix.featureOverview.data.repository.OverviewRepository;
import dk.selvelix.featureOverview.domain.component.OverviewComponent;

import base.BaseViewModel;

import onboarding.contract.OverviewContract;

public final class OverviewViewModel2 extends BaseViewModel {
    public final OnboardingApi navigator;

    public final p_2 state;

    public OverviewViewModel2(OverviewContract state, OnboardingApi navigator) {
        this.navigator = navigator;
        // The contract is cast to OverviewComponent to reach its repository, so any other
        // OverviewContract implementation fails here with ClassCastException.
        OverviewRepository repository = (OverviewRepository) ((OverviewComponent) state).repository;
        // The data source's flow must be of type o, or this cast throws.
        o sourceFlow = (o) repository.dataSource.flow;
        f_2 wrappedFlow = new f_2(1, sourceFlow);
        p_2 orderStateFlow = d_2.h(new s_2(wrappedFlow, repository, 15), t_2.k(this), u_2.b, 0);
        this.state = orderStateFlow;
    }
}
