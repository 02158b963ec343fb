package bd.com.evaly.hero.models.common;

import bd.com.evaly.hero.models.CommonDataResponse;

/**
 * Same success, message and data envelope as CommonDataResponse.
 */
public class CommonSuccessResponse<T> extends CommonDataResponse<T> {
}
