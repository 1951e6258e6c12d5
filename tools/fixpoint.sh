#!/usr/bin/env bash
# Developer aid: find the largest set of files that compiles. Starts from every Java file except
# tools/java-out-fixed.txt (copies and library internals that stay out) and from the .kt files in the
# pom's KOTLIN-IN list; drops each file that has an error and repeats until the build passes. Writes
# tools/java-out.txt, and the pom with the KOTLIN-IN list that builds to $FIX_POM (default target/fixpoint.pom.xml). Build folder target/fixpoint.
set -u
cd "$(dirname "$0")/.."
dir=$PWD/target/fixpoint
mkdir -p "$dir"
out=$(mktemp)
cp pom.xml pom-fix.xml
(cd src/main/java && find . -name '*.java' | sed 's#^\./##') | grep -E '^(app/measurement/|u/)' > "$out"
grep -v '^#' tools/java-out-fixed.txt >> "$out"
for round in $(seq 1 60); do
  { echo "# Java files kept out of the build (written by tools/fixpoint.sh; the README says why)"; sort -u "$out"; } > tools/java-out.txt
  tools/clean-classes.sh "$dir"
  if mvn -B -o -q -f pom-fix.xml compile -DbuildDir="$dir" > "$dir.log" 2>&1; then
    echo "round $round: builds, $(sort -u "$out" | wc -l) Java files out"; break
  fi
  badkt=$(grep -E '^\[ERROR\] file:.*\.kt:' "$dir.log" | sed -E 's#^\[ERROR\] file://.*/src/main/java/([^:]*\.kt):.*#\1#' | sort -u)
  if [ -n "$badkt" ]; then
    echo "round $round: Kotlin out: $(echo $badkt)"
    keep=$(sed -n 's#.*<sourceDir>${project.basedir}/src/main/java/\(.*\.kt\)</sourceDir>#\1#p' pom-fix.xml | grep -vxF "$badkt")
    python3 - pom-fix.xml $keep <<'PY'
import sys
f = sys.argv[1]; p = open(f).read()
start = '<!-- KOTLIN-IN: the .kt files in the build -->\n'
a = p.index(start) + len(start); b = p.index('                <!-- KOTLIN-IN-END -->')
p = p[:a] + ''.join('                <sourceDir>${project.basedir}/src/main/java/%s</sourceDir>\n' % k for k in sorted(set(sys.argv[2:]))) + p[b:]
open(f, 'w').write(p)
PY
    continue
  fi
  bad=$(grep -E '^\[ERROR\] /.*/java-in/.*\.java' "$dir.log" | sed -E 's#^\[ERROR\] /.*/java-in/([^:]*\.java).*#\1#' | sort -u)
  if [ -z "$bad" ]; then
    if grep -q 'android-res' "$dir.log" && [ "${RES_RETRY:-0}" -gt 0 ]; then RES_RETRY=$((RES_RETRY - 1)); echo "round $round: aapt failed, again in 30 s"; sleep 30; continue; fi
    echo "round $round: failure outside Java files, see $dir.log"; break
  fi
  echo "round $round: $(echo "$bad" | wc -l) more Java files out"
  echo "$bad" >> "$out"
done
mv pom-fix.xml "${FIX_POM:-$dir.pom.xml}"
rm -f "$out"
