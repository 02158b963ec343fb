#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that maven-dependency-plugin
# copied, puts their classes on the class path and links the app's and the AARs' resources with
# Debian's aapt into target/resources.ap_ and the R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r

aars() { (cd "$1" 2>/dev/null && find * -name '*.aar' | sort) || true; }
runtime=$(aars $T/aars/runtime)
testonly=$(comm -13 <(echo "$runtime") <(aars $T/aars/test))

# A changed set of AARs leaves stale classes behind: start the class folders again.
stamp=$(printf '%s\n%s\n' "$runtime" "$testonly")
if [ "$(cat $T/aars.stamp 2>/dev/null)" != "$stamp" ]; then
  rm -rf $T/classes $T/test-classes $T/aar
  mkdir -p $T/classes $T/test-classes
  for a in $runtime; do
    d=$T/aar/${a%.aar}; mkdir -p "$d"; unzip -q -o "$T/aars/runtime/$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/MANIFEST.MF'; done
  done
  for a in $testonly; do
    d=$T/aar-test/${a%.aar}; mkdir -p "$d"; unzip -q -o "$T/aars/test/$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/test-classes -x 'META-INF/MANIFEST.MF'; done
  done
  echo "$stamp" > $T/aars.stamp
fi

# Resources in the form aapt v1 reads.
rm -rf $T/res $GEN $T/r-txt
mkdir -p $T/res $GEN $T/r-txt
cp -r src/main/res $T/res/app
if [ -d $T/res/app/navigation ]; then
  mkdir -p $T/res/app/xml
  mv $T/res/app/navigation/*.xml $T/res/app/xml/
  rmdir $T/res/app/navigation
fi
find $T/res/app -name '*.xml' -exec perl -pi -e 's#\@navigation/#\@xml/#g' {} +
resdirs=(-S $T/res/app)
for a in $runtime; do
  src=$T/aar/${a%.aar}/res
  [ -d "$src" ] && [ -n "$(ls -A "$src")" ] || continue
  dst=$T/res/$(echo "${a%.aar}" | tr '/' '_')
  cp -r "$src" "$dst"
  find "$dst" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
  find "$dst" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
    's#<id name=("[^"]*")\s*/>#<item type="id" name=$1/>#g; s#<dimen name=("[^"]*")>([0-9.]+%)</dimen>#<item name=$1 type="dimen" format="fraction">$2</item>#g; s#(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"#$1#g; s#<attr\s+format="[^"]*"(\s+name="android:)#<attr$1#g' {} +
  resdirs+=(-S "$dst")
done
# Every id named in any XML, declared up front so that forward @id/ references link.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoP '(?<![:\w])@\+?id/\w+' $T/res --include='*.xml' | sed 's#.*/##' | sort -u \
    | sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > $T/res/app/values/zz_generated_ids.xml

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resdirs[@]}" "${assets[@]}" \
  -I $FW -J $GEN --output-text-symbols $T/r-txt -F $T/resources.ap_ \
  --min-sdk-version 21 --target-sdk-version 29

python3 build/rclasses.py $T $GEN "$runtime"
