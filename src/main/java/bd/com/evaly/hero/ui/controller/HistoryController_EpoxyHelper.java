/*
 * Manages HistoryController's four auto model fields between Epoxy builds. Before each build it
 * verifies that the controller kept the exact model objects and ids it was given, and throws
 * IllegalStateException if not. It then installs new models with ids -1, -2, -3 and -4 and
 * remembers them so the following build can be checked the same way.
 */
package bd.com.evaly.hero.ui.controller;

import bd.com.evaly.hero.ui.models.DeliveriesSkeletonModel_;
import bd.com.evaly.hero.ui.models.LoadingBottomModel_;
import bd.com.evaly.hero.ui.models.NoItemBoxModel_;
import bd.com.evaly.hero.ui.models.NoItemModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class HistoryController_EpoxyHelper extends ControllerHelper<HistoryController> {
  private final HistoryController controller;

  /**
   * Holds the model most recently given to the controller, as do the three fields below. The next
   * validation uses them as the expected values.
   */
  private EpoxyModel noItemModel_;

  private EpoxyModel deliveriesSkeletonModel_;

  private EpoxyModel loadingBottomModel_;

  private EpoxyModel noItemBoxModel_;

  public HistoryController_EpoxyHelper(HistoryController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();

    // Fresh objects are created for every build, but the ids stay constant so Epoxy treats them as
    // the same items.
    controller.noItemModel_ = new NoItemModel_();
    controller.noItemModel_.id(-1L);
    controller.deliveriesSkeletonModel_ = new DeliveriesSkeletonModel_();
    controller.deliveriesSkeletonModel_.id(-2L);
    controller.loadingBottomModel_ = new LoadingBottomModel_();
    controller.loadingBottomModel_.id(-3L);
    controller.noItemBoxModel_ = new NoItemBoxModel_();
    controller.noItemBoxModel_.id(-4L);

    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(noItemModel_, controller.noItemModel_, "noItemModel_", -1);
    validateSameModel(deliveriesSkeletonModel_, controller.deliveriesSkeletonModel_, "deliveriesSkeletonModel_", -2);
    validateSameModel(loadingBottomModel_, controller.loadingBottomModel_, "loadingBottomModel_", -3);
    validateSameModel(noItemBoxModel_, controller.noItemBoxModel_, "noItemBoxModel_", -4);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel<?> expectedModel, EpoxyModel<?> modelInController,
      String modelName, int index) {
    // Identity comparison catches any reassignment of the field. Two nulls on the first build
    // pass.
    if(expectedModel != modelInController) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
              + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }

    // A null model skips the id check. Otherwise the id must equal the fixed index for that field.
    if(modelInController != null && modelInController.id() != index) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
              + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    noItemModel_ = controller.noItemModel_;
    deliveriesSkeletonModel_ = controller.deliveriesSkeletonModel_;
    loadingBottomModel_ = controller.loadingBottomModel_;
    noItemBoxModel_ = controller.noItemBoxModel_;
  }
}
