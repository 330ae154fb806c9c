/*
 * Response body for one page of dealer search results, serving both as the API response type and
 * as a paging model. The paging getters read the public fields filled from the response. getData
 * returns the same object whatever headers it receives.
 */
package ch.welnezo.welnezo.dealerresult.models;

import ch.welnezo.welnezo.dealerpage.models.Dealer;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;
import ch.welnezo.welnezo.shared.paging.models.IPagingModel;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class DealerResponse implements IResponse<DealerResponse>, IPagingModel<Dealer> {
    public List<Dealer> results;
    public MetaData metaData;
    public int total;
    public int skip;
    public int take;
    public String normalizedQuery;
    public int count;
    public Date lastModified;
    public String href;

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public int getTotal() {
        return this.total;
    }

    @Override
    public List<Dealer> get() {
        return this.results;
    }

    @Override
    public MetaData getMetaData() {
        return this.metaData;
    }

    @Override
    public DealerResponse getData(Map<String, List<String>> headers) {
        return this;
    }
}
