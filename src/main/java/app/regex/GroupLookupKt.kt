package app.regex

import kotlin.SinceKotlin

/**
 * 그룹 [name]을 가진 캡처 된 그룹을 반환합니다.
 *
 * @throws UnsupportedOperationException 현재 플랫폼에서 명명 된 캡처된 것을 검색하는 것이 지원되지 않으면 예외가 발생합니다.
 *
 * @return 지정된 이름을 가진 캡처 된 그룹.
 */
@SinceKotlin("1.2")
public operator fun MatchGroupCollection.get(name: String): MatchGroup? {
    if (this is MatchNamedGroupCollection)
        return get(name)

    throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
}
