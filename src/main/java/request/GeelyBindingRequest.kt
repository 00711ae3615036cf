package request

/**
 * JSON body of the partner binding call (POST /<partner>/binding).
 */
class GeelyBindingRequest
