package com.skt.tmap.navirenderer.route;

import androidx.annotation.NonNull;

import com.skt.tmap.navirenderer.location.MeterMatchedLocation;
import com.skt.tmap.navirenderer.util.Vector2;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;

/**
 * RouteProgressTracker 클래스는 경로 데이터의 누적 거리를 계산하고,
 * 현재 위치에 따른 경로 진행 상태(퍼센트)를 추적하는 역할을 합니다.
 */
class RouteProgressTracker {

    // 이웃한 인덱스들을 나타내기 위한 오프셋
    private final static int[] OFFSETS = {0, 1, -1 };

    // 경로 좌표 배열
    private final MeterPoint[] points;

    // 각 포인트까지의 누적 거리
    private final double[] cumulativeDistances;

    // 전체 경로의 총 길이
    private final double totalLength;

    // 현재까지 이동한 거리
    private double traveledDistance;

    /**
     * 생성자: 경로의 각 포인트에 대해 누적 거리를 계산하고,
     * 전체 경로 길이를 산출합니다.
     *
     * @param points 인덱스 0부터 n-1까지 정렬된 좌표 배열 (null 불가)
     */
    public RouteProgressTracker(@NonNull MeterPoint[] points) {
        this.points = points;
        cumulativeDistances = new double[points.length];
        // The array must hold at least one point, because index 0 is read unconditionally.
        // cumulativeDistances[i] is the path length from point 0 to point i.
        cumulativeDistances[0] = 0.0;

        MeterPoint prevPoint = points[0];
        double totalLengthSoFar = 0.0;

        // 두 점 사이의 거리를 누적하여 cumulativeDistances에 저장
        for (int i = 1; i < this.points.length; i++) {
            MeterPoint currentPoint = this.points[i];
            double d = distanceBetween(prevPoint, currentPoint);
            totalLengthSoFar += d;
            cumulativeDistances[i] = totalLengthSoFar;
            prevPoint = currentPoint;
        }

        // 전체 경로 길이: 마지막 누적 거리
        this.totalLength = totalLengthSoFar;
        // 초기 위치는 0으로 두고 시작.
        this.traveledDistance = 0.0;
    }

    /**
     * 주어진 현재 위치를 기반으로 경로 진행률(퍼센트)을 계산합니다.
     *
     * @param currentLocation 매칭된 현재 위치 (null 불가)
     * @param marker          현재 위치 마커를 업데이트할 객체 (null 가능)
     * @return 전체 경로 대비 진행률 (0.0 ~ 100.0)
     */
    public float computeProgress(@NonNull MeterMatchedLocation currentLocation, VSMMarkerPoint marker){
        // 현재 위치 인덱스
        int idx = currentLocation.getIndex();

        // 전체 경로의 전체거리가 0인 경우 또는, 마지막 index
        if (totalLength == 0.0 || idx + 1 >= points.length) {
            // With no following segment or a zero-length route, report completion instead of
            // dividing by a zero total length.
            return 100.0f;
        }

        // 인덱스 주변의 이웃 구간들에 대해 현재 위치를 투영하여 정확한 위치 찾기
        for (int i : OFFSETS) {
            // Offsets are tried in the order 0, 1, -1: the matched segment, then the next one,
            // then the previous one. The first segment that accepts the projection wins.
            int index = i + idx;
            // Skip candidates whose end point index + 1 falls outside the array.
            if (index < 0 || index + 2 > points.length) {
                continue;
            }

            // index 위치까지의 누적 거리
            double d0 = cumulativeDistances[index];
            MeterPoint p1 = points[index];
            MeterPoint p2 = points[index + 1];

            // 두 점을 Vector2 객체로 변환
            Vector2 a1 = new Vector2(p1.getX(), p1.getY());
            Vector2 a2 = new Vector2(p2.getX(), p2.getY());
            // 현재 위치도 Vector2 객체로 변환
            Vector2 b = new Vector2(currentLocation.getMeterPoint().getX(), currentLocation.getMeterPoint().getY());

            // 현재 위치를 a1-a2 선분에 투영하여 투영점 계산
            Vector2 crossPoint = projectOntoSegment(a1, a2, b);
            // If no candidate accepts the projection, traveledDistance keeps its previous value,
            // so progress repeats the last result (0 before any match).
            if (crossPoint != null) {
                // 누적 거리(d0)에 a1에서 투영점까지의 거리를 추가하여 업데이트
                traveledDistance = d0 + a1.distanceTo(crossPoint);
                // 마커 위치를 업데이트
                if(marker != null) marker.setPosition(new MeterPoint(crossPoint.x, crossPoint.y).toVSMMapPoint());
                break;
            }
        }

        // 전체 경로 길이 대비 진행한 거리의 퍼센트 반환
        float progress = (float) (traveledDistance / totalLength * 100);
        return progress;
    }


    /**
     * 두 좌표 간의 거리를 계산합니다.
     *
     * @param a 첫 번째 좌표
     * @param b 두 번째 좌표
     * @return 두 점 사이의 거리
     */
    private static double distanceBetween(MeterPoint a, MeterPoint b) {
        return Math.sqrt(
                (a.getX() - b.getX()) * (a.getX() - b.getX()) +
                        (a.getY() - b.getY()) * (a.getY() - b.getY())
        );
    }

    /**
     * 주어진 p 점을 a1-a2 선분에 투영하여 투영점이 선분 위에 있는지 판단하고,
     * 선분 위에 있는 경우 투영된 점을 반환합니다.
     *
     * @param a1 선분의 시작 좌표
     * @param a2 선분의 끝 좌표
     * @param p  투영할 좌표
     * @return 투영된 점의 좌표를 담은 Vector2, 선분 밖이거나 선분 길이가 0인 경우에는 null 반환.
     */
    private static Vector2 projectOntoSegment(Vector2 a1, Vector2 a2, Vector2 p) {
        Vector2 dir = new Vector2(a2).minus(a1);
        Vector2 v = new Vector2(p).minus(a1);
        double lengthSq = dir.x * dir.x + dir.y * dir.y;
        if (lengthSq == 0) {
            return null;
        }
        double dot = v.dot(dir);
        // This is the segment parameter t, and both endpoints (t = 0 and t = 1) count as on the
        // segment. Example: dir (10, 0) and v (4, 3) give dot 40, lengthSq 100, t 0.4 and the
        // point a1 + (4, 0).
        double projection = dot / lengthSq;
        if (projection > 1) {
            return null;
        } else if (projection < 0) {
            return null;
        } else {
            return dir.scale(projection).plus(a1);
        }
    }
}
