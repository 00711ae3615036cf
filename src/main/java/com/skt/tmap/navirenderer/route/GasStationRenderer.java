/*
 * Shows gas station and fuel-info popup markers along a route and hides the ones the vehicle has
 * already passed. setDrawGasStationInfo stores the route, mode and chosen ids. rebuildMarkers then
 * turns each route section and each chosen header into a popup marker wrapped in a MarkerEntry,
 * sorts the entries by route index and hands them to the marker manager. Location updates and the
 * hide-passed flag feed updateVisibility, which walks the sorted list to hide a leading run of
 * entries. The markers list, the id map and selectedMarker are emptied together by clear and
 * resetMarkers, and selectMarker and selectOilInfo unclick the previously recorded marker before
 * recording a new one.
 */
package com.skt.tmap.navirenderer.route;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.navirenderer.Component;
import com.skt.tmap.navirenderer.MarkerClick;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.location.MeterMatchedLocation;
import com.skt.tmap.navirenderer.popup.OilInfoPopupRenderer4;
import com.skt.tmap.navirenderer.popup.PopupMarkerFactory;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.navirenderer.util.StringUtil;
import com.skt.tmap.navirenderer.util.Vector2;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.schema.Archive;
import app.schema.Header;
import app.schema.Section;

public class GasStationRenderer extends Component {
    /**
     * Entries in ascending index order after each rebuild; updateVisibility depends on this order.
     */
    private List<MarkerEntry> markers;
    /**
     * Maps a section's id or a header's wide count to its entry; a later entry with the same key
     * replaces the earlier one here while both stay in markers.
     */
    private HashMap<Long, MarkerEntry> markersById;
    private RouteLineData routeData;
    /**
     * Header wide counts to draw; left empty in mode 3.
     */
    private Set<Integer> oilInfoIds;
    /**
     * The header whose wide count equals this value is built with its popup renderer's selected
     * flag set.
     */
    private int selectedIndex;
    /**
     * Mode 3 builds only section markers; any other value also builds headers whose wide count is
     * listed.
     */
    private int mode;
    private boolean visible;
    private boolean hidePassedBy;
    private MeterMatchedLocation location;
    /**
     * Multiplier applied on top of the density correction in applySize; the theme sets it.
     */
    private float scale;
    private int minViewLevel;
    private int maxViewLevel;
    /**
     * Marker last recorded as clicked; null when nothing is.
     */
    private VSMMarkerBase selectedMarker;

    public GasStationRenderer(@NonNull NaviContext context) {
        super(context);
        markers = new ArrayList<>();
        markersById = new HashMap<>();
        oilInfoIds = new HashSet<>();
        scale = 1;
        minViewLevel = 0;
        maxViewLevel = 23;
        selectedMarker = null;
    }

    /**
     * Adds markers without removing existing ones, so both callers empty the list first. It
     * returns without building anything when hidden, without a route, when no ids were chosen
     * outside mode 3, or when the popup image or font is missing.
     */
    private void rebuildMarkers() {
        if (!visible) {
            return;
        }

        if (routeData == null) {
            return;
        }

        if (oilInfoIds.isEmpty() && (mode != 3)) {
            return;
        }

        MarkerImage nonClick = getResourceManager().getImage("OIL_INFO_IMAGE", "OILINFOTEX_4");
        if (nonClick == null) {
            return;
        }

        Typeface font = getResourceManager().getRobotoFont();
        if (font == null) {
            return;
        }

        Archive route = routeData.getRouteData();

        int n1 = route.getSectionsLength();
        // One marker per non-null section whatever oilInfoIds holds; a section whose popup bitmap
        // can't be made is skipped.
        for (int i = 0; i < n1; i++) {
            Section slot = route.getSections(i);
            if (slot == null) {
                continue;
            }

            final OilInfoPopupRenderer4 pr;
            pr = new OilInfoPopupRenderer4(font, nonClick.mBitmap, slot, mode, false, mNaviContext.getViewSetting().getDensityDpi());
            Bitmap bitmap = pr.makeNonClickedBitmap();
            if (bitmap == null) {
                continue;
            }
            final VSMMarkerPopup marker = PopupMarkerFactory.createOilPopupMarker(pr, bitmap);
            // Selecting lowers show priority by 2 and swaps in the clicked bitmap at 1.1 scale;
            // deselecting undoes both. If a bitmap can't be made, the priority change stays but
            // image and scale are left as they were.
            marker.setSelectionChangedListener(new VSMMarkerBase.OnSelectionChangedListener() {
                @Override
                public void OnSelectionChanged(boolean selected) {
                    marker.getShowPriority();
                    if (selected) {
                        marker.setShowPriority(marker.getShowPriority() - 2);
                        Bitmap bitmap = pr.makeClickedBitmap();
                        if (bitmap == null) {
                            return;
                        }
                        marker.setViewImage(MarkerImage.fromBitmap(bitmap));
                        marker.setScale(1.1f);
                    } else {
                        marker.setShowPriority(marker.getShowPriority() + 2);
                        Bitmap bitmap = pr.makeNonClickedBitmap();
                        if (bitmap == null) {
                            return;
                        }
                        marker.setViewImage(MarkerImage.fromBitmap(bitmap));
                        marker.setScale(1.0f);
                    }
                }
            });
            // The port is the index compared with location.getIndex() in updateVisibility and
            // sorts the entry; its link index decides whether the exact heading test applies.
            int port = slot.getPort();
            int linkIndex = routeData.searchLink(port);
            // Size and view level are set before the marker is added; setScale and setViewLevel
            // later re-apply them to existing entries.
            applySize(marker);
            applyViewLevel(marker);
            OilInfoMarker oilInfoMarker = new OilInfoMarker(getNaviContext(), this, marker, MeterPoint.fromLonLat(slot.getOrigin().getX(), slot.getOrigin().getY()), port, linkIndex, slot);
            // The tag is cleared again in resetMarkers and clear.
            marker.setTag(oilInfoMarker);
            markers.add(oilInfoMarker);
            markersById.put((long) slot.getId(), oilInfoMarker);
        }

        int n2 = route.getHeadersLength();
        for (int i = 0; i < n2; i++) {
            Header header = route.getHeader(i);
            if (header == null) {
                continue;
            }

            // Headers are drawn only outside mode 3 and only when their wide count was listed.
            if (mode == 3) {
                continue;
            }

            int wideCount = (int) header.getWideCount();
            if (!oilInfoIds.contains(wideCount)) {
                continue;
            }

            final OilInfoPopupRenderer4 pr;
            // The selected flag is true only for the header whose wide count equals selectedIndex.
            pr = new OilInfoPopupRenderer4(font, nonClick.mBitmap, header, (wideCount == selectedIndex), mode, false, mNaviContext.getViewSetting().getDensityDpi());
            Bitmap bitmap = pr.makeNonClickedBitmap();
            if (bitmap == null) {
                continue;
            }
            final VSMMarkerPopup marker = PopupMarkerFactory.createOilPopupMarker(pr, bitmap);
            marker.setSelectionChangedListener(new VSMMarkerBase.OnSelectionChangedListener() {
                @Override
                public void OnSelectionChanged(boolean selected) {
                    if (selected) {
                        marker.setShowPriority(marker.getShowPriority() - 2);
                        Bitmap bitmap = pr.makeClickedBitmap();
                        if (bitmap == null) {
                            return;
                        }
                        marker.setViewImage(MarkerImage.fromBitmap(bitmap));
                        marker.setScale(1.1f);
                    } else {
                        marker.setShowPriority(marker.getShowPriority() + 2);
                        Bitmap bitmap = pr.makeNonClickedBitmap();
                        if (bitmap == null) {
                            return;
                        }
                        marker.setViewImage(MarkerImage.fromBitmap(bitmap));
                        marker.setScale(1.0f);
                    }
                }
            });
            // seed plays for headers the role port plays for sections.
            int seed = header.getSeed();
            int linkIndex = routeData.searchLink(seed);
            applySize(marker);
            applyViewLevel(marker);
            GasStationMarker gasStationMarker = new GasStationMarker(getNaviContext(), this, marker, MeterPoint.fromLonLat(header.getOrigin().getX(), header.getOrigin().getY()), seed, linkIndex, header);

            marker.setTag(gasStationMarker);
            markers.add(gasStationMarker);
            // Keyed by the full long wide count, while the id set and selectedIndex compare its
            // int cast.
            markersById.put(header.getWideCount(), gasStationMarker);
        }

        // Sorting must come first: the binary search and the prefix hiding in updateVisibility
        // both assume ascending index.
        Collections.sort(markers);
        updateVisibility();

        // Offset showPriority by sorted index, adding markers from the last one down
        for (int i = markers.size() - 1; i >= 0; --i) {
            VSMMarkerBase marker = markers.get(i).marker;
            // Example: the entry at sorted position 3 gets +0.03, so among equal base priorities a
            // later route index gets a slightly larger value; only markers created in this rebuild
            // are adjusted.
            marker.setShowPriority(marker.getShowPriority() + ((float)i * 0.01f));
            getNaviContext().getMarkerManager().addMarker(marker);
        }
    }

    /**
     * Keeps routeData, ids and mode, so the same markers come back, or none while hidden.
     */
    private void resetMarkers() {
        for (MarkerEntry e : markers) {
            getNaviContext().getMarkerManager().removeMarker(e.marker);
            e.marker.setTag(null);
        }
        markers.clear();
        markersById.clear();
        selectedMarker = null;
        rebuildMarkers();
    }

    /**
     * Hides every entry up to hideBefore and shows every later one; -1 hides none. Both loops stop
     * at the first entry already in the wanted state, which covers all entries only while the
     * hidden ones form a run from entry 0, as this method leaves them.
     */
    private void updateVisibility() {
        if (markers.isEmpty()) {
            return;
        }

        int n = markers.size();
        int hideBefore = -1;

        if (!(hidePassedBy && isLocationOnRoute(location))) {
            // Keep everything
        } else {
            int position = location.getIndex();
            int linkIndex = routeData.searchLink(position);
            // A dummy entry with only index set serves as the search key.
            int start = Collections.binarySearch(markers, new MarkerEntry(null, null, null, null, position, 0));
            if (start >= 0) {
                while (start + 1 < n && markers.get(start + 1).index == position) {
                    ++start;
                }
            } else {
                // A miss returns -(insertion point)-1, so this yields the last entry before
                // position. Example: indices 10, 20, 30 with position 25 give -3, then start 1
                // (index 20); position 5 gives -1, so nothing is hidden by index.
                start = -start - 2;
            }
            // Only when the next entry lies on the vehicle's link is its exact spot compared with
            // the heading.
            if (start + 1 < n && markers.get(start + 1).linkIndex == linkIndex) {
                int position2 = markers.get(start + 1).index;
                double angle = Math.toRadians(location.getBearing());
                // The bearing in degrees becomes a unit vector with x = sin and y = cos, so 0
                // points along +y and 90 along +x.
                Vector2 direction = new Vector2(Math.sin(angle), Math.cos(angle));
                Vector2 movingPoint = new Vector2(location.getMeterPoint().getX(), location.getMeterPoint().getY());
                while (true) {
                    MeterPoint point = markers.get(start + 1).point;
                    Vector2 mapPoint = new Vector2(point.getX(), point.getY());
                    Vector2 delta = mapPoint.minus(movingPoint);
                    // A negative dot product puts the marker behind the heading. Entries sharing
                    // the next index are tested in turn; the first one ahead stops the walk, and
                    // the last of the run is hidden if it is behind too.
                    if (direction.dot(delta) < 0) {
                        if (start + 2 < n && markers.get(start + 2).index == position2) {
                            ++start;
                            continue;
                        }
                        // The next marker is already behind the current location
                        ++start;
                    }
                    break;
                }
            }
            hideBefore = start;
        }

        // Walks back from hideBefore, stopping at an entry that is already hidden.
        for (int i = hideBefore; i >= 0; --i) {
            VSMMarkerBase marker = markers.get(i).marker;
            if (!marker.isVisible()) {
                break;
            }

            marker.setVisible(false);
        }
        // Walks forward, stopping at an entry already visible; this reshows markers when the
        // location moves back or hiding is turned off.
        for (int i = hideBefore + 1; i < n; ++i) {
            VSMMarkerBase marker = markers.get(i).marker;
            if (marker.isVisible()) {
                break;
            }

            marker.setVisible(true);
        }
    }

    /**
     * Unlike resetMarkers this also drops routeData and oilInfoIds, so nothing is rebuilt until
     * setDrawGasStationInfo runs again.
     */
    public synchronized void clear() {
        for (MarkerEntry e : markers) {
            getNaviContext().getMarkerManager().removeMarker(e.marker);
            e.marker.setTag(null);
        }
        markers.clear();
        markersById.clear();
        selectedMarker = null;
        routeData = null;
        oilInfoIds.clear();
    }

    /**
     * Looks up by section id or header wide count; an unknown id reads as not selected.
     */
    public boolean isSelectedOilInfo(int id) {
        MarkerEntry markerEntry = markersById.get((long) id);
        if (markerEntry != null) {
            return markerEntry.marker.isSelected();
        } else {
            return false;
        }
    }

    @Override
    protected synchronized void onConfigurationDataChanged(ConfigurationData configurationData) {
        resetMarkers();
    }

    public synchronized void onDestroy() {
        clear();
    }

    /**
     * Only visibility is recomputed; markers are not rebuilt.
     */
    public synchronized void onLocationChanged(@NonNull MeterMatchedLocation location) {
        this.location = location;
        updateVisibility();
    }

    @Override
    protected void onThemeChanged(ObjectStyle objectStyle) {
        // Goes through setScale, which resizes markers only when the value changed.
        setScale(objectStyle.getGasStation().getDispScale());
    }

    @Override
    protected void onThemeUpdated(ObjectStyle objectStyle, int themeId) {
        // Applies only when the updated style belongs to the current theme.
        if (mNaviContext.getObjectStyle().getThemeId() == objectStyle.getThemeId()) {
            onThemeChanged(objectStyle);
        }
    }

    /**
     * Unclicks the previous marker unless it is the same one, then records and clicks the new one.
     */
    public void selectMarker(VSMMarkerBase marker) {
        if (selectedMarker != null && !selectedMarker.equals(marker)) {
            selectedMarker.setClicked(false);
        }

        selectedMarker = marker;

        // 선택이 null로 들어오면 unselect처리
        if (marker != null) {
            marker.setClicked(true);
        }
    }

    /**
     * An unknown id does nothing. Selecting unclicks any other recorded marker first; deselecting
     * clears selectedMarker only if it is this entry's marker. Either way the entry's marker gets
     * setClicked with the flag.
     */
    public void selectOilInfo(int oilInfoId, boolean bSelect) {
        MarkerEntry markerEntry = markersById.get((long) oilInfoId);
        if (markerEntry != null) {
            if (bSelect) {
                if (selectedMarker != null && selectedMarker != markerEntry.marker) {
                    selectedMarker.setClicked(false);
                }
                selectedMarker = markerEntry.marker;
            } else {
                if (selectedMarker != null) {
                    if (selectedMarker == markerEntry.marker) {
                        selectedMarker = null;
                    }
                }
            }
            markerEntry.marker.setClicked(bSelect);
        }
    }

    /**
     * clear empties markers, ids and selection before the new route, selectedIndex and mode are
     * stored. In mode 3 or with null ids the id set stays empty; mode 3 still builds section
     * markers, but null ids outside mode 3 build nothing.
     */
    public synchronized void setDrawGasStationInfo(@NonNull RouteLineData routeData, @Nullable int[] oilInfoIds, int selectedIndex, int mode) {
        clear();
        this.routeData = routeData;
        this.selectedIndex = selectedIndex;
        this.mode = mode;
        if (mode == 3) {
            // 선택을 안한다.
        } else if (oilInfoIds == null) {
            // 선택한 것 없음
        } else {
            for (int id : oilInfoIds) {
                this.oilInfoIds.add(id);
            }
        }
        rebuildMarkers();
    }

    /**
     * Recomputes only on a change; with the flag off hideBefore stays -1 and every entry is shown
     * again.
     */
    public synchronized void setHidePassedBy(boolean hidePassedBy) {
        if (this.hidePassedBy != hidePassedBy) {
            this.hidePassedBy = hidePassedBy;
            updateVisibility();
        }
    }

    public synchronized void setScale(float scale) {
        if (this.scale != scale) {
            this.scale = scale;
            for (MarkerEntry e : markers) {
                applySize(e.marker);
            }
        }
    }

    /**
     * Applied here to existing markers on a change, and in rebuildMarkers to new ones.
     */
    public synchronized void setViewLevel(int minViewLevel, int maxViewLevel) {
        if (this.minViewLevel != minViewLevel || this.maxViewLevel != maxViewLevel) {
            this.minViewLevel = minViewLevel;
            this.maxViewLevel = maxViewLevel;
            for (MarkerEntry e : markers) {
                applyViewLevel(e.marker);
            }
        }
    }

    /**
     * A change rebuilds: turning off removes every marker and rebuildMarkers then returns early;
     * turning on builds them again.
     */
    public synchronized void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            resetMarkers();
        }
    }

    /**
     * Unclicks each entry's marker; selectedMarker keeps its value.
     */
    public void unselectAllMarkers() {
        for (int i = markers.size() - 1; i >= 0; --i) {
            VSMMarkerBase marker = markers.get(i).marker;
            marker.setClicked(false);
        }
    }

    private void applyViewLevel(VSMMarkerPopup marker) {
        marker.setViewLevel(minViewLevel, maxViewLevel);
    }

    /**
     * Skipped when the marker has no image or bitmap.
     */
    private void applySize(VSMMarkerPopup marker) {
        MarkerImage image = marker.getViewImage();
        if (image == null) {
            return;
        }

        Bitmap bitmap = image.mBitmap;
        if (bitmap == null) {
            return;
        }

        // Corrects for bitmap density against 160 and then applies scale. Example: a 96 by 48
        // bitmap at density 320 gives 0.5, so 48 by 24 at scale 1 or 72 by 36 at scale 1.5.
        float deviceScale = 160f / bitmap.getDensity();
        float viewW = (float) bitmap.getWidth() * deviceScale * scale;
        float viewH = (float) bitmap.getHeight() * deviceScale * scale;
        marker.setViewSize(viewW, viewH);
    }

    private boolean isLocationOnRoute(MeterMatchedLocation location) {
        // Requires a location and a route with the same route id, and a location index other than
        // -1.
        return location != null && routeData != null && location.getRouteId() == routeData.getRouteId() && location.getIndex() != -1;
    }

    /**
     * Pairs a popup marker with its route index, link index and map point; renderer is the owner
     * that click handlers call back into.
     */
    static class MarkerEntry implements Comparable<MarkerEntry> {
        GasStationRenderer renderer;
        final NaviContext context;
        final VSMMarkerPopup marker;
        final int index;
        final int linkIndex;
        final MeterPoint point;

        MarkerEntry(NaviContext context, GasStationRenderer renderer, VSMMarkerPopup marker, MeterPoint point, int index, int linkIndex) {
            this.context = context;
            this.renderer = renderer;
            this.marker = marker;
            this.index = index;
            this.point = point;
            this.linkIndex = linkIndex;
        }

        @Override
        public int compareTo(MarkerEntry o) {
            // Ascending by index; runs of equal index are what updateVisibility steps through.
            return this.index - o.index;
        }
    }

    static class OilInfoMarker extends MarkerEntry implements MarkerClick {
        final Section oilInfo;

        OilInfoMarker(NaviContext context, GasStationRenderer renderer, VSMMarkerPopup marker, MeterPoint point, int index, int linkIndex, Section oilInfo) {
            super(context, renderer, marker, point, index, linkIndex);
            this.oilInfo = oilInfo;
        }

        @Override
        public ClickResult onClick(VSMMarkerBase marker, MeterPoint hitPoint) {
            // Selecting unclicks any other marker; the name bytes are decoded as EUC-KR and passed
            // with the section id and map point to the hit-test dispatcher, whose answer becomes
            // the second ClickResult argument.
            renderer.selectMarker(marker);
            String oilName = StringUtil.byteBufferToEucKrString(oilInfo.getNameAsByteBuffer());
            boolean showCallout = context.getHitTestDispatcher().dispatchOilInfoCallback(oilName, oilInfo.getId(), this.point.getX(), this.point.getY());
            return new ClickResult(true, showCallout);
        }

        @Override
        public void onCalloutClick(VSMMarkerBase marker, MeterPoint hitPoint) {
            // NOP
        }
    }

    /**
     * Same handling as OilInfoMarker, but the name comes from the header payload and the id from
     * the wide count.
     */
    static class GasStationMarker extends MarkerEntry implements MarkerClick {
        final Header oilInfo;

        GasStationMarker(NaviContext context, GasStationRenderer mRenderer, VSMMarkerPopup marker, MeterPoint point, int index, int linkIndex, Header oilInfo) {
            super(context, mRenderer, marker, point, index, linkIndex);
            this.oilInfo = oilInfo;
        }

        @Override
        public ClickResult onClick(VSMMarkerBase marker, MeterPoint hitPoint) {
            renderer.selectMarker(marker);
            String oilName = StringUtil.byteBufferToEucKrString(oilInfo.getPayloadAsByteBuffer());
            boolean showCallout = context.getHitTestDispatcher().dispatchOilInfoCallback(oilName, (int) oilInfo.getWideCount(), this.point.getX(), this.point.getY());
            return new ClickResult(true, showCallout);
        }

        @Override
        public void onCalloutClick(VSMMarkerBase marker, MeterPoint hitPoint) {
        }
    }
}
