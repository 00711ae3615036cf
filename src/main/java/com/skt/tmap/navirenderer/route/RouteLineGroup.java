package com.skt.tmap.navirenderer.route;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.navirenderer.ComponentGroup;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.util.BBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List order defines the positions used by select and release. At most one line is selected at a
 * time.
 */
public class RouteLineGroup extends ComponentGroup {

  @Nullable private RouteLineComponent selectedRouteLine;

  @Nullable private OnSelectedChangeListener selectedChangeListener;

  private final List<RouteLineComponent> routeLines = new ArrayList<>();

  /**
   * {@code RouteLineGroup} 생성자
   *
   * <p>경로 라인들을 관리하는 {@link RouteLineGroup}을 생성합니다.
   *
   * @param context {@link NaviContext} 객체
   */
  public RouteLineGroup(@NonNull NaviContext context) {
    super(context);
  }

  /**
   * RouteLine 추가
   *
   * <p>경로 라인을 {@link RouteLineGroup}에 추가합니다.
   *
   * @param routeLine 경로라인
   */
  public void add(@NonNull RouteLineComponent routeLine) {
    // The line's marker is added before it is registered in the list and as a component.
    routeLine.addMarker();

    routeLines.add(routeLine);
    addComponent(routeLine);
  }

  /**
   * RouteLine 초기화
   *
   * <p>{@link RouteLineGroup}에 있는 모든 경로 라인 정보를 초기화 합니다.
   */
  public void clear() {
    // Markers are removed first. The selection is then dropped without calling setSelection(false)
    // or notifying the listener.
    for (RouteLineComponent routeLine : routeLines) {
      routeLine.removeMarker();
    }
    routeLines.clear();
    selectedRouteLine = null;

    removeAllComponents();
  }

  /**
   * bound 정보 가져오기
   *
   * <p>{@link RouteLineGroup}를 구성하는 경로 라인의 bound를 가져옵니다.
   *
   * @return 경로 라인을 구성하는 bound
   */
  @Nullable
  public BBox getBound() {
    if (routeLines.isEmpty()) {
      return null;
    }

    // Starts from a copy of the first bound and unions the rest into it, so no line's bound is
    // modified.
    BBox bound = new BBox(routeLines.get(0).getBound());
    for (int index = 1, count = routeLines.size(); index < count; ++index) {
      bound.union(routeLines.get(index).getBound());
    }

    return bound;
  }

  /**
   * 경로의 라인 리스트 정보 가져오기
   *
   * <p>{@link RouteLineGroup}이 포함하고 있는 경로들의 라인 리스트 정보를 가져옵니다.
   *
   * @return {@link RouteLineComponent} 객체의 리스트
   */
  @NonNull
  public List<RouteLineComponent> getRouteLines() {
    return Collections.unmodifiableList(routeLines);
  }

  /**
   * 특정 경로 라인 리스트를 릴리즈하기
   *
   * <p>인자 포인트(position)가 포함하고 있는 특정 경로 인덱스에 해당하는 경로라인을 릴리즈 합니다.
   *
   * @param position 경로의 인덱스
   * @return {@link RouteLineComponent} 객체
   */
  @Nullable
  public RouteLineComponent release(int position) {
    if (position < 0 || position >= routeLines.size()) {
      return null;
    }

    // Later lines shift down one position. The marker is not removed here, and no listener is
    // notified if the selection is dropped.
    RouteLineComponent item = routeLines.remove(position);
    removeComponent(item);
    if (item == selectedRouteLine) {
      selectedRouteLine = null;
    }

    return item;
  }

  /**
   * 경로 선택하기
   *
   * <p>{@link RouteLineGroup}가 포함하고 있는 경로 라인들 중에서 주행 경로를 선택합니다 단독 선택만 있으며, 다중 선택은 지원하지
   * 않습니다
   *
   * @param position 경로 인덱스
   */
  @Nullable
  public RouteLineComponent select(int position) {
    if (position < 0 || position >= routeLines.size()) {
      return null;
    }

    RouteLineComponent selected = routeLines.get(position);
    RouteLineComponent previousSelection = selectedRouteLine;
    // Selecting the current line again changes nothing and does not call the listener. An
    // out-of-range position returns null and keeps the current selection.
    if (previousSelection != selected) {
      if (previousSelection != null) {
        previousSelection.setSelection(false);
      }

      selectedRouteLine = selected;
      if (selectedRouteLine != null) {
        selectedRouteLine.setSelection(true);
      }

      if (selectedChangeListener != null) {
        selectedChangeListener.onSelectedChanged(
            this, selectedRouteLine, previousSelection);
      }
    }

    return selectedRouteLine;
  }

  /**
   * 선택된 경로 반환하기
   *
   * <p>{@link RouteLineComponent} 중 선택된 경로를 반환합니다.
   *
   * @return 선택된 경로
   */
  @Nullable
  public RouteLineComponent getSelectedRouteLine() {
    return selectedRouteLine;
  }

  /**
   * 경로가 선택되었을 때 호출되는 콜백을 지정합니다.
   *
   * @param listener {@link OnSelectedChangeListener}
   */
  public void setSelectedChangeListener(OnSelectedChangeListener listener) {
    this.selectedChangeListener = listener;
  }

  /**
   * 경로가 선택되었을 때 호출되는 콜백 인터페이스
   *
   * <p>{@link RouteLineComponent} 객체가 선택되었을 때, 호출되는 콜백 인터페이스입니다.
   */
  public interface OnSelectedChangeListener {
    /**
     * 경로가 선택되었을 때 호출되는 콜백
     *
     * <p>{@link RouteLineComponent} 객체가 선택되었을 때, 호출되는 콜백을 구현해야 합니다.
     *
     * @param group {@link RouteLineGroup} 객체
     * @param selectedRouteLine 선택된 {@link RouteLineComponent} 객체
     * @param oldRouteLine 이전 {@link RouteLineComponent} 객체
     */
    void onSelectedChanged(
        RouteLineGroup group,
        RouteLineComponent selectedRouteLine,
        RouteLineComponent oldRouteLine);
  }
}
