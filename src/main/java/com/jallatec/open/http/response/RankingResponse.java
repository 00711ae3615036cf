/*
 * Holds the caller's own Ranking entry and the top Ranking list, with the call's ServiceResult
 * deciding the token check. TOTAL_MILEAGE (0) and FUELRANK (1) are public int selectors for the
 * two ranking kinds named in their comments.
 */
package com.jallatec.open.http.response;

import com.jallatec.open.http.entity.Ranking;

import java.util.List;

public class RankingResponse extends BaseResponse {

    public static final int TOTAL_MILEAGE = 0;//里程
    public static final int FUELRANK = 1;// 油耗
    private ServiceResult serviceResult;
    private Ranking myRanking;
    private List<Ranking> topRanking;

    @Override
    public boolean isTokenUnavailable() {
        return serviceResult != null && serviceResult.isTokenUnavailable();
    }

    public Ranking getMyRanking() {
        return myRanking;
    }

    public ServiceResult getServiceResult() {
        return serviceResult;
    }

    public List<Ranking> getTopRanking() {
        return topRanking;
    }

    public void setMyRanking(Ranking myRanking) {
        this.myRanking = myRanking;
    }

    public void setServiceResult(ServiceResult serviceResult) {
        this.serviceResult = serviceResult;
    }

    public void setTopRanking(List<Ranking> topRanking) {
        this.topRanking = topRanking;
    }
}
