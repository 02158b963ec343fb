/*
 * Guards the controller's two auto-model fields across builds. Before each build it checks that
 * the fields still hold the models it created last time with their fixed ids. It then replaces
 * them with fresh models with ids -1 and -2 and records them for the next check. Reassigning
 * either field or changing its id between builds makes the next reset throw IllegalStateException.
 */
package bd.com.evaly.hero.ui.message;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class MessageController_EpoxyHelper extends ControllerHelper<MessageController> {
  private final MessageController controller;

  private EpoxyModel messageSkeletonModel_;

  private EpoxyModel emptyModel_;

  public MessageController_EpoxyHelper(MessageController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // On the first reset both recorded and current fields are null, so the checks pass.
    validateModelsHaveNotChanged();
    controller.messageSkeletonModel_ = new MessageSkeletonModel_();
    // These fixed ids are the ones validateSameModel expects on the next reset.
    controller.messageSkeletonModel_.id(-1L);
    controller.emptyModel_ = new MessageEmptyModel_();
    controller.emptyModel_.id(-2L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(messageSkeletonModel_, controller.messageSkeletonModel_, "messageSkeletonModel_", -1);
    validateSameModel(emptyModel_, controller.emptyModel_, "emptyModel_", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel<?> previousModel, EpoxyModel<?> currentModel,
      String methodName, int id) {
    // Compares by reference: any other object in the field, even an equal one, fails.
    if (previousModel != currentModel) throw new IllegalStateException(
      "Fields annotated with AutoModel cannot be directly assigned. "
      + "The controller manages these fields for you. ("
      + controller.getClass().getSimpleName() + "#" + methodName + ")");

    // A null model skips the id check; otherwise its id must still equal the fixed one.
    if (currentModel != null && currentModel.id() != id) throw new IllegalStateException(
      "Fields annotated with AutoModel cannot have their id changed manually. "
      + "The controller manages the ids of these models for you. ("
      + controller.getClass().getSimpleName() + "#" + methodName + ")");
  }

  private void saveModelsForNextValidation() {
    messageSkeletonModel_ = controller.messageSkeletonModel_;
    emptyModel_ = controller.emptyModel_;
  }
}
