package model

/** Result codes of the app's REST answers (200: success). */
enum class ResultCode(val code: Int) {
    SUCCESS(200)
}
