/*
 * Loads one page of a drug's analogs from ApiRestService and turns the checked response into a
 * PagingDrugListModel. getAnalogs first runs AnalogsResponseMapper, which throws on mapped error
 * statuses, and then a PagingDrugListMapper built with this repository, which gives it access to
 * readHeaderInt.
 */
package app.content.repository;

import kotlin.text.StringsKt;
import app.network.ApiRestService;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import ru.lorvatix.data.model.PagingDrugListModel;
import io.reactivex.Single;

public final class DrugAnalogsRepository {
    public final ApiRestService remoteApi;

    public DrugAnalogsRepository(ApiRestService remoteApi) {
        if (remoteApi != null) {
            this.remoteApi = remoteApi;
        } else {
            Intrinsics.checkParameterIsNotNull(remoteApi, "remoteApi");
            throw null;
        }
    }

    // Static form of readHeaderInt for callers that hold a repository instance.
    public static final int accessReadHeaderInt(DrugAnalogsRepository repository, Response response, String name) {
        return repository.readHeaderInt(response, name);
    }

    public final Single<PagingDrugListModel> getAnalogs(long drugId, int page) {
        // Error statuses throw inside AnalogsResponseMapper, so the paging mapper sees only
        // responses that passed those checks.
        Single map = remoteApi.getDrugAnalogs(drugId, page, null).map(AnalogsResponseMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(map, "remoteApi.getAnalogsByCa…ap response\n            }");
        map = map.map(new PagingDrugListMapper<>(this));
        Intrinsics.checkExpressionValueIsNotNull(map, "this.map { response ->\n …rugModels\n        }\n    }");
        return map;
    }

    /**
     * A missing or non-numeric header gives 0. For example, "25" yields 25, while "abc" or
     * "2147483648" gives 0 because that value is beyond Int range and toIntOrNull returns null.
     */
    public final int readHeaderInt(Response<?> response, String name) {
        String headerValue = response.headers().get(name);
        if (headerValue != null) {
            Integer parsed = StringsKt.toIntOrNull(headerValue);
            if (parsed != null) {
                return parsed.intValue();
            }
        }
        return 0;
    }
}
