#!/usr/bin/env bash
# Android resource + AAR step of the Maven build (exec-maven-plugin, phase generate-sources).
#  0. unzips the .aar files that maven-dependency-plugin copied to target/aar/{main,test}
#     and patches aapt2-only syntax in their res/ so that aapt1 accepts it;
#  1. puts the classes of every AAR (classes.jar + libs/*.jar) into target/classes (main AARs)
#     or target/test-classes (test-only AARs): Maven never puts .aar files on a classpath;
#  2. runs Debian's aapt (aapt1) over src/main/res + every AAR's res ->
#     R.java for the app package and for each library package whose R.txt is non-empty,
#     and target/resources.ap_ (the resource APK Robolectric loads, see test_config.properties).
# Usage: android-res.sh <basedir> <build-dir> [framework-res.apk]
# Needs: aapt, android-framework-res, unzip (Debian packages).
set -euo pipefail

BASEDIR=$1
TARGET=$2
FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
AAR_MAIN=$TARGET/aar/main
AAR_TEST=$TARGET/aar/test
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

aar_dirs() { if [ -d "$1" ]; then find "$1" -mindepth 1 -maxdepth 1 -type d | LC_ALL=C sort; fi; }

# 0. unzip + patch each .aar (only when new or changed)
for root in "$AAR_MAIN" "$AAR_TEST"; do
  [ -d "$root" ] || continue
  for a in "$root"/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}
    if [ -d "$d" ] && [ ! "$a" -nt "$d" ]; then continue; fi
    rm -rf "$d"; unzip -qo "$a" -d "$d"
    [ -d "$d/res" ] || continue
    # aapt2-only syntax in library values that aapt1 rejects:
    #  <id name="x"/>                        -> <item type="id" name="x"/>   (savedstate, lifecycle)
    #  <attr format=".." name="android:x"/>  -> <attr name="android:x"/>     (constraintlayout: "already defined")
    #  <dimen name="x">30%</dimen>           -> <item type="dimen" format="fraction" ..>  (material 1.6)
    #  @android:color/system_*  (API 31 dynamic colours in values-v31) -> a grey literal  (material 1.6)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr ([^>]*)format="[^"]*"([^>]*)name="android:#<attr \1\2name="android:#g' \
      -e 's#<attr ([^>]*)name="(android:[^"]*)"([^>]*)format="[^"]*"#<attr \1name="\2"\3#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
      -e 's#@android:color/system_[a-z0-9_]+#\#FF808080#g' {} +
    #  "@id/x" used before android:id="@+id/x" in the same layout -> "@+id/x"   (material)
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  done
done

# 1. classes (re-extract from scratch when the set of AARs changed, so no stale classes stay)
stamp=$TARGET/aar/.extracted
current=$(cd "$TARGET/aar" 2>/dev/null && ls -1 main/*.aar test/*.aar 2>/dev/null || true)
if [ ! -f "$stamp" ] || [ "$current" != "$(cat "$stamp")" ]; then
  rm -rf "$TARGET/classes" "$TARGET/test-classes"
  extract_classes() { # <aar root> <dest>
    mkdir -p "$2"
    for d in $(aar_dirs "$1"); do
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
      done
    done
  }
  extract_classes "$AAR_MAIN" "$TARGET/classes"
  extract_classes "$AAR_TEST" "$TARGET/test-classes"
  printf '%s' "$current" > "$stamp"
fi

# 2. aapt: app res first (it wins), then every library res as an overlay
args=(package -f -m --auto-add-overlay
      -M "$BASEDIR/src/main/AndroidManifest.xml"
      -I "$FRAMEWORK"
      -J "$GEN" -F "$APK")
if [ -d "$BASEDIR/src/main/res" ]; then args+=(-S "$BASEDIR/src/main/res"); fi
if [ -d "$BASEDIR/src/main/assets" ]; then args+=(-A "$BASEDIR/src/main/assets"); fi
pkgs=()
for d in $(aar_dirs "$AAR_MAIN"); do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then args+=(-A "$d/assets"); fi
  # only libraries whose code reads R (non-empty R.txt) need an R class
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -n "$p" ]; then pkgs+=("$p"); fi
  fi
done
if [ ${#pkgs[@]} -gt 0 ]; then
  args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | LC_ALL=C sort -u | paste -sd: -)")
fi
rm -rf "$GEN"; mkdir -p "$GEN"
echo "aapt ${args[*]}" > "$TARGET/aapt-command.txt"
aapt "${args[@]}"

# 3. aapt1 writes the whole table into every --extra-packages R.java (MBs each; javac then spends
#    most of the build on them). Keep the app's R, make its nested classes non-final, and turn each
#    library R into empty subclasses of them: JVM field resolution searches superclasses, so the
#    library bytecode's getstatic androidx/appcompat/R$id.action_bar still finds the app's value.
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASEDIR/src/main/AndroidManifest.xml" | head -n1)
app_r=$GEN/${app_pkg//.//}/R.java
sed -i -E 's/^    public static final class ([A-Za-z0-9_]+) \{/    public static class \1 {/' "$app_r"
types=$(sed -n -E 's/^    public static class ([A-Za-z0-9_]+) \{.*/\1/p' "$app_r")
for p in $(printf '%s\n' "${pkgs[@]}" | LC_ALL=C sort -u); do
  [ "$p" = "$app_pkg" ] && continue
  {
    echo "package $p;"
    echo "/** Generated by tools/android-res.sh: fields are inherited from $app_pkg.R. */"
    echo "public final class R {"
    echo "    private R() {}"
    for t in $types; do echo "    public static final class $t extends $app_pkg.R.$t {}"; done
    echo "}"
  } > "$GEN/${p//.//}/R.java"
done
